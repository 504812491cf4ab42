/*
 * Connects status callbacks to a TaskCompletionSource. Only status codes 3, 4 or 5 complete the
 * task with the status's result, and failures are never consumed.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements TaskListener {
    public final TaskCompletionSource completionSource;

    public TaskResultListener(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override 
    public final boolean onFailure(Exception exception) {
        return false;
    }

    @Override 
    public final boolean onStatus(StatusResult statusResult) {
        int statusCode = statusResult.statusCode;
        // Any other code returns false and leaves the task open; trySetResult does not throw if
        // the task is already complete.
        if (statusCode != 3 && statusCode != 4 && statusCode != 5) {
            return false;
        }
        this.completionSource.trySetResult(statusResult.result);
        return true;
    }
}
