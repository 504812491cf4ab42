/*
 * Holds two static NativeBridge instances that are assigned only by native code during class
 * loading, so they can be read only after the class is initialized.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class NativeBridge extends NativeBase {
  // Set by the native static initializer.
  public static final NativeBridge e = null;
  public static final NativeBridge f = null;

  static {
    EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1256);
    collectActivityPHoYamcxJNMY3H();
  }

  private static native void collectActivityPHoYamcxJNMY3H();
}
