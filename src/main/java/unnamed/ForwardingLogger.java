/*
 * Passes every call (log, flush, close, logMessage, onEvent) unchanged to the LoggerBase that a
 * subclass returns from f, and names that delegate in toString.
 */
package unnamed;

public abstract class ForwardingLogger extends LoggerBase {
   /**
    * Called again on every forwarded call, so a subclass may return a different delegate over
    * time.
    */
   public abstract LoggerBase f();

   @Override
   public void log(String message, Throwable cause) {
      this.f().log(message, cause);
   }

   @Override
   public void flush() {
      this.f().flush();
   }

   @Override
   public final void close() {
      this.f().close();
   }

   @Override
   public final void logMessage(com.google.protobuf.j message) {
      this.f().logMessage(message);
   }

   @Override
   public void onEvent(LogEvent event, RequestOptions options) {
      this.f().onEvent(event, options);
   }

   @Override
   public final String toString() {
      ToStringBuilder builder = ObjectsUtil.describe(this);
      builder.add(this.f(), "delegate");
      return builder.toString();
   }
}
