/*
 * Resolves the single error to report for a finished TransferTask and keeps it in one final field;
 * a null error means the task ended without failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.storage.StorageException;

public final class TaskResult {
    public final Exception error;

    public TaskResult(TransferTask task, StorageException exception) {
        Exception result;
        // An exception passed in always wins; only without one is the task checked, with
        // cancellation taking precedence over state 64, each mapped to its own StorageException
        // built from a Status constant.
        if (exception == null) {
            if (task.isCanceled()) {
                StorageException storageException = StorageException.fromErrorStatus(Status.v);
                result = storageException;
            } else if (task.state == 64) {
                StorageException storageException = StorageException.fromErrorStatus(Status.g);
                result = storageException;
            } else {
                result = null;
            }
        } else {
            result = exception;
        }
        this.error = result;
    }
}
