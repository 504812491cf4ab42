/*
 * Holds many mutable fields describing a media request, with native accessors a, b and c. The
 * constructor itself assigns no field; it hands this and every argument to a native method.
 * Loading the class reports 73 to EventStore.
 */
package unnamed;

import android.net.Uri;

import com.metrics.session.EventStore;

import java.util.List;

public final class MediaRequest {
  public int priority;
  public RequestOptions options;
  public boolean enabled;
  public boolean cancelled;
  public String mimeType;
  public boolean loading;
  public CacheState cacheState;
  public int type;
  public MediaCallback callback;
  public long timeoutMillis;
  public MediaInput source;
  public Uri uri;
  public String title;
  public ResultHandler resultHandler;
  public SubtitleTrack listener;
  public String errorMessage;
  public List items;

  public final native Double b();

  public final native boolean c();

  public final native Long a();

  static {
    EventStore.reportTrace(73);
  }

  private static native void captureSamplejYY4UXS0KSIju(Object table, Object request, int type, Object title, Object source, Object uri, Object mimeType);

  public MediaRequest(int type, String title, MediaInput source, Uri uri, String mimeType) {
    String[] table = Strings.table;
    StringDecoder.decode(-1665065962162282L, table);
    // getClass() throws a NullPointerException for a null title, and the same check follows for
    // source; uri and mimeType are passed on unchecked.
    title.getClass();
    StringDecoder.decode(-1665083142031466L, table);
    source.getClass();
    StringDecoder.decode(-1665104616867946L, table);
    // type, title, source, uri and mimeType reach the instance only through this native call.
    MediaRequest.captureSamplejYY4UXS0KSIju(table, this, type, title, source, uri, mimeType);
  }
}
