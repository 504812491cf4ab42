package unnamed;

/**
 * Runs owner.b on the task and adds any non-null result to owner.a. kind chooses a switch branch,
 * but both branches do the same thing, so every kind behaves alike.
 */
public final class ResultCollectorTask implements Runnable {
    public final int kind;
    public final ix0 owner;
    public final ot6 task;

    public ResultCollectorTask(ix0 owner, ot6 task, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ot6 task = this.task;
        ix0 owner = this.owner;
        switch(kind) {
            case 0: {
                // A null result from owner.b is dropped, so owner.a only ever receives non-null
                // results.
                kx0 result = owner.b(task);
                if(result != null) {
                    owner.a.add(result);
                }

                return;
            }
            default: {
                kx0 result = owner.b(task);
                if(result != null) {
                    owner.a.add(result);
                }

                return;
            }
        }
    }
}
