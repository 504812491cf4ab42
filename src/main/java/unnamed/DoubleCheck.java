/*
 * Wraps a provider so that its value is computed once and cached, and the wrapper itself serves as
 * the provider that other code calls get on.
 */
package unnamed;

public final class DoubleCheck implements AudioProcessorMarker {
   /**
    * Sentinel meaning that no value is cached yet. It is compared by identity, so even a null
    * result from the delegate counts as cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile AudioProcessorMarker delegate;
   public volatile Object instance;

   public static AudioProcessorMarker of(AudioProcessorMarker provider) {
      // An existing DoubleCheck is returned as is, so a value is never cached through two layers.
      if (provider instanceof DoubleCheck) {
         return provider;
      } else {
         DoubleCheck check = new DoubleCheck();
         check.instance = UNINITIALIZED;
         check.delegate = provider;
         return check;
      }
   }

   // Double-checked locking: the delegate is asked for its value at most once.
   @Override
   public final Object get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.delegate.get();
               Object current = this.instance;
               // The lock is reentrant, so the delegate's own get may have re-entered this method
               // on the same thread and stored a value already; a different value there is
               // reported as a cycle rather than overwritten.
               if (current != uninitialized && current != result) {
                  StringBuilder message = new StringBuilder();
                  message.append("Scoped provider was invoked recursively returning different results: ");
                  message.append(current);
                  message.append(" & ");
                  message.append(result);
                  message.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.instance = result;
               // The delegate is dropped once the value is stored, because every later call
               // returns the cached value.
               this.delegate = null;
            }
         }
      }
      return result;
   }
}
