/*
 * Thread factory built on Executors.defaultThreadFactory with two naming modes. The String
 * constructor gives every thread that same fixed name and wraps each task in RunnableWrapper. The
 * BillingConfig constructor numbers threads from a shared counter.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    /**
     * Holds the String name in mode 0 and the AtomicInteger counter in mode 1; newThread casts it
     * according to mode.
     */
    public final Serializable nameOrCounter;
    public final int mode;

    public NamedThreadFactory(String name) {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.nameOrCounter = name;
    }

    public NamedThreadFactory(BillingConfig options) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.nameOrCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable run) {
        return switch (mode) {
            case 0 -> {
                Thread thread = this.delegate.newThread(new RunnableWrapper(3, run));
                thread.setName((String) nameOrCounter);
                yield thread;
            }
            default -> {
                AtomicInteger counter = (AtomicInteger) nameOrCounter;
                Thread thread = this.delegate.newThread(run);
                // getAndIncrement gives distinct numbers even under concurrent calls: the first
                // thread is "PlayBillingLibrary-1", then "-2".
                thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                yield thread;
            }
        };
    }
}
