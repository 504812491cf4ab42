/*
 * TaskListener: what TaskResultListener answers: a failure, or a status reached; each returns
 * whether the listener is done.
 */
package unnamed;

public interface TaskListener {
    boolean onFailure(Exception exception);

    boolean onStatus(StatusResult statusResult);
}
