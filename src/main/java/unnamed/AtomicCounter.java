/*
 * Wraps an AtomicInteger that starts at zero; the constructor argument picks a switch case, but
 * every case builds the same counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
    public final AtomicInteger counter;

    public AtomicCounter(int i) {
        switch (i) {
            case 1:
                this.counter = new AtomicInteger(0);
                break;
            default:
                this.counter = new AtomicInteger(0);
                break;
        }
    }
}
