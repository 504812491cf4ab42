/*
 * Tells the media scanner's answer about a saved capture (file) to its owner: when the scan is
 * done, callback gets the capture's content Uri (null when the scanner did not index it) on the
 * owner's main thread, unless the owner is finishing.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.metrics.session.EventStore;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{

    public Activity owner;
    public File file;
    public Function1 callback;

    static {
        EventStore.collectTrace(316);
    }

    private static void captureActivityMI7Czv24tyXl(Object p0, Object p1, Object p2, Object p3) {
        MediaScanListener self = (MediaScanListener) p0;
        self.owner = (Activity) p1;
        self.callback = (Function1) p2;
        self.file = (File) p3;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        owner.runOnUiThread(() -> {
            if (!owner.isFinishing()) {
                callback.invoke(uri);
            }
        });
    }

    public MediaScanListener(Activity owner, Function1 function1, File file)
    {
        captureActivityMI7Czv24tyXl(this,owner,function1,file);
    }
}
