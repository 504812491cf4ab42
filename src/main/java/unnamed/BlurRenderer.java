/*
 * BlurRenderer: blurs a small bitmap in place with two box-blur passes (rows, then columns), the
 * blur that BlurredView and BlurredConstraintLayout stretch over their bounds.
 */
package unnamed;

import android.graphics.Bitmap;

public class BlurRenderer {
    // Scratch rows kept between calls; reallocated when the bitmap's pixel count changes.
    private int[] pixels = new int[0];
    private int[] scratch = new int[0];

    // Blurs bitmap (mutable, ARGB_8888) with a box of 2 * radius + 1 pixels, run twice.
    public void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (radius < 1 || width < 1 || height < 1) {
            return;
        }
        if (pixels.length != width * height) {
            pixels = new int[width * height];
            scratch = new int[width * height];
        }
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            boxPass(pixels, scratch, width, height, radius, true);
            boxPass(scratch, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    // One running-sum pass along rows (horizontal) or columns; edge pixels repeat past the border.
    static void boxPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int length = horizontal ? width : height;
        int lines = horizontal ? height : width;
        int stride = horizontal ? 1 : width;
        int size = 2 * radius + 1;
        int last = length - 1;
        for (int line = 0; line < lines; line++) {
            int base = horizontal ? line * width : line;
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = in[base + Math.min(Math.max(k, 0), last) * stride];
                a += p >>> 24;
                r += (p >>> 16) & 0xff;
                g += (p >>> 8) & 0xff;
                b += p & 0xff;
            }
            for (int pos = 0; pos < length; pos++) {
                out[base + pos * stride] = (a / size) << 24 | (r / size) << 16 | (g / size) << 8 | (b / size);
                int outgoing = in[base + Math.max(pos - radius, 0) * stride];
                int incoming = in[base + Math.min(pos + radius + 1, last) * stride];
                a += (incoming >>> 24) - (outgoing >>> 24);
                r += ((incoming >>> 16) & 0xff) - ((outgoing >>> 16) & 0xff);
                g += ((incoming >>> 8) & 0xff) - ((outgoing >>> 8) & 0xff);
                b += (incoming & 0xff) - (outgoing & 0xff);
            }
        }
    }
}
