package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.metrics.session.EventStore;

import java.io.File;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{

    public ScanOwner owner;
    public File file;
    public Function1 callback;

    static {
        EventStore.collectTrace(316);
    }

    private static native void captureActivityMI7Czv24tyXl(Object p0, Object p1, Object p2, Object p3);

    @Override
    public final native void onScanCompleted(String path, Uri uri);

    public MediaScanListener(ScanOwner owner, Function1 function1, File file)
    {
        captureActivityMI7Czv24tyXl(this,owner,function1,file);
    }
}
