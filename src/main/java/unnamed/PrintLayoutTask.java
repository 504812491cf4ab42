/*
 * Runs the layout step of a print job as an AsyncTask and reports the outcome to the print
 * framework's layout callback. onPreExecute links the cancellation signal before any work starts.
 * doInBackground then loads the bitmap from the adapter's URI off the main thread. onPostExecute
 * or onCancelled answers the callback, and each clears the adapter's layoutTask reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileNotFoundException;

public final class PrintLayoutTask extends AsyncTask {
   public final UriPrintAdapter printer;
   public final CancellationSignal cancellationSignal;
   public final PrintAttributes oldAttributes;
   public final PrintAttributes newAttributes;
   public final PrintDocumentAdapter.LayoutResultCallback callback;

   public PrintLayoutTask(UriPrintAdapter printer, CancellationSignal cancellationSignal, PrintAttributes oldAttributes, PrintAttributes newAttributes, PrintDocumentAdapter.LayoutResultCallback callback) {
      this.printer = printer;
      this.cancellationSignal = cancellationSignal;
      this.oldAttributes = oldAttributes;
      this.newAttributes = newAttributes;
      this.callback = callback;
      super();
   }

   @Override
   public final void onPreExecute() {
      LayoutCancelListener listener = new LayoutCancelListener(this);
      this.cancellationSignal.setOnCancelListener(listener);
   }

   @Override
   public final void onPostExecute(Object result) {
      Bitmap bitmap = (Bitmap) result;
      super.onPostExecute(bitmap);
      // The bitmap is stored on the adapter even when it is null, so a failed load replaces any
      // earlier bitmap.
      this.printer.bitmap = bitmap;
      if (bitmap == null) {
         this.callback.onLayoutFailed(null);
      } else {
         // Content type 1 is PrintDocumentInfo.CONTENT_TYPE_PHOTO, and the document always has one
         // page.
         PrintDocumentInfo info = (new PrintDocumentInfo.Builder(this.printer.jobName)).setContentType(1).setPageCount(1).build();
         boolean changed;
         // The layout counts as changed exactly when the new print attributes differ from the old
         // ones.
         if (!this.oldAttributes.equals(this.newAttributes)) {
            changed = true;
         } else {
            changed = false;
         }

         this.callback.onLayoutFinished(info, changed);
      }

      this.printer.layoutTask = null;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      try {
         return this.printer.loader.loadBitmap(this.printer.imageUri);
      } catch (FileNotFoundException e) {
         return null;
      }
   }

   @Override
   public final void onCancelled(Object result) {
      this.callback.onLayoutCancelled();
      this.printer.layoutTask = null;
   }

}
