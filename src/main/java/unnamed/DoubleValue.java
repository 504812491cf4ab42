/*
 * Wraps a Double; equals, hashCode and toString are native. The constructor only hands this and
 * the value to a native method and never assigns value itself.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class DoubleValue extends MediaUtils {
  public Double value;

  @Override
  public final native boolean equals(Object obj);

  @Override
  public final native int hashCode();

  @Override
  public final native String toString();

  static {
    EventStore.reportTrace(92);
  }

  private static native void reportActivityzViah1R6PAeJYgrD(Object target, Object value);

  public DoubleValue(Double value) {
    DoubleValue.reportActivityzViah1R6PAeJYgrD(this, value);
  }
}
