/*
 * BlurTask: BlurredView2's background blur. It blurs the captured bitmap on the blur thread, then
 * hands it to BlurredView2.applyBlurResult on the main thread, which shows it unless the view or its
 * source changed meanwhile (or the blur failed: then the bitmap is recycled).
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public final class BlurTask implements Runnable {
    public final BlurredView2 view;
    public final int generation;
    public final Bitmap bitmap;
    public final View source;
    public final int width;
    public final int height;

    public BlurTask(BlurredView2 view, int generation, Bitmap bitmap, View source, int width, int height) {
        this.view = view;
        this.generation = generation;
        this.bitmap = bitmap;
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        BooleanHolder active = new BooleanHolder();
        try {
            MediaUtils.blurBitmap(bitmap);
            active.value = true;
        } catch (RuntimeException e) {
            active.value = false;
        }
        BlurredView2.MAIN_HANDLER.post(() -> BlurredView2.applyBlurResult(view, active, generation, source, bitmap, width, height));
    }
}
