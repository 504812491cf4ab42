/*
 * Executor whose behaviour is chosen by an integer mode. Mode 3 starts a new thread per command,
 * mode 4 posts to the handler from MainThreadHandler.get(), and every other mode runs the command
 * on the calling thread before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public static final SimpleExecutor DIRECT = new SimpleExecutor(0);
    public static final SimpleExecutor IMMEDIATE = new SimpleExecutor(1);
    public static final SimpleExecutor SYNC = new SimpleExecutor(2);
    /**
     * Mode 6 has no case of its own and takes the default branch, running inline.
     */
    public static final SimpleExecutor INLINE = new SimpleExecutor(6);

    public final int mode;

    public SimpleExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0 -> command.run();
            case 1 -> command.run();
            case 2 -> command.run();
            case 3 -> new Thread(command).start();
            case 4 -> MainThreadHandler.get().post(command);
            case 5 -> command.run();
            default -> command.run();
        }
    }
}
