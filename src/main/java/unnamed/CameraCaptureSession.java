package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.pelnemex.super16.FrameMode;
import com.metrics.session.EventStore;

import java.io.File;
import java.util.List;

public final class CameraCaptureSession {
  public List targets;
  public SurfaceConfig surfaceConfig;
  public Size maxSize;
  public Scope meteringMode;
  public Size captureSize;
  public int rotation;
  public FlashSetting flashMode;
  public FrameRenderer state;
  public FormatSpec imageFormat;
  public CaptureListener listener;
  public float zoom;
  public boolean mirrored;
  public HandlerThread handlerThread;
  public Size previewSize;
  public File outputFile;
  public ParseContext imageSaver;
  public float exposure;
  public Handler handler;
  public byte[] jpegBytes;

  static {
    EventStore.collectTrace(83);
  }

  public CameraCaptureSession(
      Bitmap recording,
      Size format,
      Context context,
      Size tableContext,
      FrameMode uri,
      int alpha,
      boolean scene,
      List date,
      SurfaceConfig bitmap,
      File oldSession,
      FormatSpec isNewSession,
      byte[] paint,
      FlashSetting intArray,
      int arrayIndex) {
    FormatSpec imgFormat = isNewSession;
    Integer scale;
    if (isNewSession != null) {
      if (isNewSession.getEntries().isEmpty()) {
        imgFormat = null;
      }
      if (imgFormat != null) {
        FormatEntry newFormat = imgFormat.getPrimaryEntry();
        if (newFormat != null) {
          int newScale = newFormat.getCode();
          // Non-negative codes are shifted down by 2125 and clamped at zero.
          if (newScale >= 0) {
            newScale -= 2125;
            scale = newScale < 0 ? 0 : newScale;
          } else {
            scale = null;
          }
        } else {
          scale = null;
        }
      } else {
        scale = null;
      }
    } else {
      scale = null;
    }

    FlashSetting flashModeToUse = (arrayIndex & 0x2000) != 0 ? FlashSetting.DEFAULT : intArray;
    String[] strings = StringData.TABLE;
    StringDecoder.decode(-1360977982638186L, strings);
    recording.getClass();
    StringDecoder.decode(-1361033817213034L, strings);
    StringDecoder.decode(-1361081061853290L, strings);
    context.getClass();
    StringDecoder.decode(-1361098241722474L, strings);
    StringDecoder.decode(-1361145486362730L, strings);
    uri.getClass();
    StringDecoder.decode(-1361188436035690L, strings);
    bitmap.getClass();
    StringDecoder.decode(-1361244270610538L, strings);
    StringDecoder.decode(-1361300105185386L, strings);
    StringDecoder.decode(-1361351644792938L, strings);
    StringDecoder.decode(-1361428954204266L, strings);
    Context appContext = context.getApplicationContext();
    StringDecoder.decode(-1361433249171562L, strings);
    appContext.getClass();
    captureSessionkofsZ08uLo8YJIm(
        alpha,
        isNewSession,
        this,
        flashModeToUse,
        strings,
        tableContext,
        0,
        scale,
        appContext,
        this,
        recording,
        format,
        uri,
        scene ? 1 : 0,
        date,
        bitmap,
        oldSession,
        paint);
  }

  // Native initializer; receives this instance and the prepared constructor arguments.
  private static native void captureSessionkofsZ08uLo8YJIm(
      int alpha,
      Object imgFormat,
      Object session,
      Object flashMode,
      Object strings,
      Object tableContext,
      int flags,
      Object scale,
      Object appContext,
      Object owner,
      Object recording,
      Object format,
      Object uri,
      int scene,
      Object date,
      Object bitmap,
      Object oldSession,
      Object paint);

  public final native void d();

  public static native float c(Size size);

  public static native boolean f(SurfaceConfig config, Invokable0 callback);

  public final native CaptureSurface a(int index);

  public final native CaptureRequestSpec b(SurfaceConfig config);

  public final native CaptureRequestSpec e(SurfaceConfig config, int value);
}
