/*
 * ThumbnailCache: the thumbnails of the captures in the save directory, which the camera screen
 * shows on its last-capture button (Super16CameraActivity.thumbnailCache). A capture's thumbnail
 * is the one put there when it was made, or else is loaded from the file: a photo decoded small,
 * a video's first frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ThumbnailCache {
    private final HashMap<String, Bitmap> thumbnails = new HashMap<>();

    /** The newest photo (.jpg) or video (.mp4) in dir, or null when there is none. */
    public static File latest(File dir) {
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".jpg") || name.endsWith(".mp4"));
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (newest == null || file.lastModified() > newest.lastModified()
                        || file.lastModified() == newest.lastModified() && file.getName().compareTo(newest.getName()) > 0) {
                    newest = file;
                }
            }
        }
        return newest;
    }

    public void put(File file, Bitmap thumbnail) {
        thumbnails.put(file.getPath(), thumbnail);
    }

    /** The file's thumbnail, loaded when it isn't kept yet; null when the file gives none. */
    public Bitmap get(File file) {
        Bitmap thumbnail = thumbnails.get(file.getPath());
        if (thumbnail == null) {
            thumbnail = file.getName().endsWith(".mp4") ? videoFrame(file) : photo(file);
            if (thumbnail != null) {
                thumbnails.put(file.getPath(), thumbnail);
            }
        }
        return thumbnail;
    }

    /** The photo decoded at a size of about 200 pixels. */
    private static Bitmap photo(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 200);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    private static Bitmap videoFrame(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // Not a video that the platform can read.
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left to release.
            }
        }
    }
}
