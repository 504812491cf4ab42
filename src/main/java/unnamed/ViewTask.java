/*
 * ViewTask: BlurredView2's posted work. Kind 0 is a request for an update made off the main thread,
 * run again on it; kind 1 is the scheduled update: it clears the scheduled flag and captures a new
 * blur in the background.
 */
package unnamed;

public final class ViewTask implements Runnable {
    public final BlurredView2 view;
    public final int kind;

    public ViewTask(BlurredView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.requestUpdate();
                break;
            default:
                view.updateScheduled = false;
                view.captureBlur(false);
                break;
        }
    }
}
