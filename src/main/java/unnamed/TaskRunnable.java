/*
 * A Runnable that does one of two jobs, chosen by kind. Kind 0 passes the JobParameters in second
 * to the service held in first. Any other kind clears EXIF attributes on the ExifWriter in first,
 * saves them and reports the outcome through the SaveTask in second.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobParameters;

import java.io.IOException;

import us.koller.cameraroll.ui.ExifEditorActivity;

public final class TaskRunnable implements Runnable {
    
    public final int kind;
    public final Object first;
    public final Object second;
    
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((JobServiceHandler) (Service) ((ServiceHolder) first).service).handleJob((JobParameters) second);
                break;
            default:
                ExifWriter exif = (ExifWriter) first;
                String[] tags = ExifTags.TAGS;
                // The loop uses a fixed count, so TAGS must hold at least that many entries; each
                // tag is set to null.
                for (int i = 0; i < 114; i++) {
                    exif.setAttribute(tags[i], null);
                }
                boolean success = false;
                try {
                    exif.saveAttributes();
                    success = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The save outcome is posted to the editor activity's UI thread through a
                // UiRunnable, whether saving succeeded or failed.
                SaveTask task = (SaveTask) second;
                ExifEditorActivity ac = (ExifEditorActivity) ((ActivityHolder) task.holder).activity;
                ac.runOnUiThread(new UiRunnable(task, success, 4));
                break;
        }
    }
}
