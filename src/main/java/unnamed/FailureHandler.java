/*
 * Handles task failures in one of two ways, chosen by kind. Kind 0 wraps the exception in a
 * StorageException with HTTP code 0 and fails the TaskCompletionSource held as target. Any other
 * kind reacts only to FirebaseNetworkException: it treats target as a holder of a
 * RefreshScheduler, grows that scheduler's delay, records when the next refresh is due, and posts
 * the refresh task. Other exceptions of those kinds are ignored.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.storage.StorageException;

public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0: {
                // HTTP code 0 is passed when no real HTTP status is available for this failure.
                StorageException storageException = StorageException.fromExceptionAndHttpCode(exception, 0);
                ((TaskCompletionSource) this.target).setException(storageException);
                break;
            }
            default: {
                if (exception instanceof FirebaseNetworkException) {
                    LogWriter rate = RefreshScheduler.LOG;
                    rate.log("Failure to refresh token; scheduling refresh after failure");
                    RefreshScheduler tokenRefresher = (RefreshScheduler) ((TaskHolder) this.target).delegate;
                    // The delay is switched on as an int, so a long value outside int range wraps
                    // before matching.
                    int measureValue = (int) tokenRefresher.delaySeconds;
                    // Back off by doubling the delay, capped at 960 seconds.
                    switch (measureValue) {
                        case 30:
                        case 60:
                        case 120:
                        case 240:
                        case 480:
                            tokenRefresher.delaySeconds = 2L * tokenRefresher.delaySeconds;
                            break;
                        case 960:
                            tokenRefresher.delaySeconds = 960L;
                            break;
                        default:
                            tokenRefresher.delaySeconds = 30L;
                            break;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Wall-clock time in milliseconds for the next attempt. Example: a delay of 60
                    // gives now + 60000.
                    tokenRefresher.refreshAt = currentTimeMillis + 1000L * tokenRefresher.delaySeconds;
                    rate.log(StringFormat.withPrefix(tokenRefresher.refreshAt, "Scheduling refresh for "));
                    // Posts the refresh after the same delay in milliseconds, so refreshAt matches
                    // when the handler fires.
                    tokenRefresher.handler.postDelayed(tokenRefresher.refreshTask, tokenRefresher.delaySeconds * 1000L);
                }
                break;
            }
        }
    }
}
