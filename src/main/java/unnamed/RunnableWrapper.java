/*
 * RunnableWrapper: the task that NamedThreadFactory's named threads run; it runs the wrapped task.
 * kind is the wrapping kind the factory names (3).
 */
package unnamed;

public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Runnable task;

    public RunnableWrapper(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
