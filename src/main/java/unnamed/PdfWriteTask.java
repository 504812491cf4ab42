/*
 * Renders one bitmap onto a single PDF page in the background and reports the outcome to a print
 * write callback. doInBackground converts the bitmap for the colour mode, then scales and centres
 * it within the page content area. It writes the document to the descriptor and returns any
 * Throwable rather than throwing. onPostExecute then reports cancelled, finished or failed,
 * checking the cancellation signal first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

import us.koller.cameraroll.ui.ItemActivity;

public final class PdfWriteTask extends AsyncTask<Void, Void, Throwable> {

    public final ImagePrinter printer;
    public final CancellationSignal cancelSignal;
    public final PrintAttributes attributes;
    public final Bitmap bitmap;
    /**
     * A value of 2 scales to fill the content area and crops the overflow; any other value fits
     * the whole bitmap inside it.
     */
    public final int fitMode;
    public final ParcelFileDescriptor descriptor;
    public final PrintDocumentAdapter.WriteResultCallback callback;

    public PdfWriteTask(ImagePrinter printer, CancellationSignal cancelSignal, PrintAttributes attributes, Bitmap bitmap, PrintAttributes layoutAttributes, int fitMode, ParcelFileDescriptor descriptor, PrintDocumentAdapter.WriteResultCallback callback) {
        super();
        this.printer = printer;
        this.cancelSignal = cancelSignal;
        this.attributes = attributes;
        this.bitmap = bitmap;
        this.fitMode = fitMode;
        this.descriptor = descriptor;
        this.callback = callback;
    }

    @Override
    public Throwable doInBackground(Void[] params) {
        PrintAttributes attributes = this.attributes;
        CancellationSignal cancelSignal = this.cancelSignal;
        ParcelFileDescriptor descriptor = this.descriptor;
        Bitmap source = this.bitmap;
        try {
            if (cancelSignal.isCanceled()) {
                // Returning null while cancelled is fine because onPostExecute tests the signal
                // before it looks at the error.
                return null;
            }
            PrintedPdfDocument document = new PrintedPdfDocument((ItemActivity)this.printer.context, attributes);
            Bitmap converted = ImagePrinter.convertForColorMode(source, attributes.getColorMode());
            if (cancelSignal.isCanceled()) {
                return null;
            }

            try {
                PdfDocument.Page page = document.startPage(1);
                RectF content = new RectF(page.getInfo().getContentRect());
                int width = converted.getWidth();
                int height = converted.getHeight();
                int fitMode = this.fitMode;
                float scaleX = content.width();
                float widthF = (float)width;
                scaleX /= widthF;
                float scale;
                if (fitMode == 2) {
                    scale = Math.max(scaleX, content.height() / (float)height);
                } else {
                    // Example: content 500 by 800 and bitmap 1000 by 1000 give ratios 0.5 and 0.8.
                    // Fit picks 0.5 for a 500 by 500 image, and fill picks 0.8 for 800 by 800.
                    scale = Math.min(scaleX, content.height() / (float)height);
                }

                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // Centres the scaled image: the fit case above shifts it by (0, 150), while fill
                // shifts it by (-150, 0), pushing the overflow equally off both sides.
                matrix.postTranslate((content.width() - widthF * scale) / 2.0F, (content.height() - (float)height * scale) / 2.0F);
                page.getCanvas().drawBitmap(converted, matrix, null);
                document.finishPage(page);
                if (cancelSignal.isCanceled()) {
                    return null;
                }
                document.writeTo(new FileOutputStream(descriptor.getFileDescriptor()));
                return null;
            } finally {
                document.close();
                // This cleanup runs on success, cancellation and error alike, closing the document
                // and then the descriptor.
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException ignored) {
                    }
                }
                // Recycles only a bitmap produced by the colour conversion, never the caller's
                // source.
                if (converted != source) converted.recycle();
            }
        } catch (Throwable error) {
            // Caught errors become the task result, so failures are reported on the main thread by
            // onPostExecute.
            return error;
        }
    }

    @Override
    public void onPostExecute(Throwable error) {
        CancellationSignal cancelSignal = this.cancelSignal;
        PrintDocumentAdapter.WriteResultCallback callback = this.callback;
        if (cancelSignal.isCanceled()) {
            callback.onWriteCancelled();
        } else if (error == null) {
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } else {
            Log.e("PrintHelper", "Error writing printed content", error);
            // A null reason is passed to onWriteFailed; the exception itself is only logged.
            callback.onWriteFailed((CharSequence)null);
        }


    }
}
