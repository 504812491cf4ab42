/*
 * Unchecked exception that signals cancellation and always carries the same fixed message.
 */
package unnamed;

public final class OperationCanceledException extends RuntimeException {
    public OperationCanceledException() {
        super("The operation has been canceled.");
    }
}
