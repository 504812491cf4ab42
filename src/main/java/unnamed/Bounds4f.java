/*
 * Holds four float components. The constructor passes the new object and all four values to a
 * native routine instead of assigning the fields in Java.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class Bounds4f {
   public float x;
   public float y;
   public float z;
   public float w;

   public Bounds4f(float x, float y, float z, float w) {
      recordSessionuzVrImjyZhymZv(this, x, y, z, w);
   }

   private static native void recordSessionuzVrImjyZhymZv(Object target, float x, float y, float z, float w);

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(193);
   }
}
