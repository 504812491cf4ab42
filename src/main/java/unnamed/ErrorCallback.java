/*
 * BaseCallback that is also handed a Throwable through onError.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
   void onError(Throwable throwable);
}
