package unnamed;

import android.graphics.RectF;

import com.metrics.session.EventStore;

public final class CameraRegion {
  public RectF bounds;
  public float scale;
  public boolean mirrored;
  public float top;
  public float right;
  public float bottom;
  public float left;
  public float rotation;

  static {
    EventStore.collectTrace(12);
  }

  public CameraRegion(
      float top,
      float right,
      float bottom,
      float left,
      float rotation,
      boolean mirrored,
      float scale,
      RectF bounds) {
    trackSessiontRlCGhv8SVHkD(this, top, right, bottom, left, rotation, mirrored ? 1 : 0, scale, bounds);
  }

  // Native initializer; receives this instance and the constructor arguments.
  private static native void trackSessiontRlCGhv8SVHkD(Object instance, float top, float right, float bottom,
      float left, float rotation, int mirrored, float scale, Object bounds);

  @Override
  public final native boolean equals(Object obj);

  @Override
  public final native int hashCode();

  @Override
  public final native String toString();
}
