/*
 * Applies a wrapped Transformation to a Drawable by first converting it to a bitmap-backed
 * DrawableResource through DrawableToBitmapConverter. Any new result is wrapped back as a
 * DrawableResource using the context's resources. Cache key, equality and hash come from the
 * wrapped transformation alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {
    public final boolean failOnUnsupported;
    public final Transformation wrapped;

    public DrawableTransformation(Transformation transformation, boolean failOnUnsupported) {
        this.wrapped = transformation;
        this.failOnUnsupported = failOnUnsupported;
    }

    @Override
    public final ValueBox transform(Context context, ValueBox valueBox, int width, int height) {
        BitmapPool bitmapPool = Glide.get(context).a;
        Drawable drawable = (Drawable) valueBox.get();
        DrawableResource attachToContext = DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
        if (attachToContext == null) {
            // When conversion yields null, the input is returned unchanged. If failOnUnsupported
            // is set, Assertions3.fail is called with the drawable instead.
            if (!this.failOnUnsupported) {
                return valueBox;
            }
            Assertions3.fail("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
        ValueBox transformed = this.wrapped.transform(context, attachToContext, width, height);
        // If the wrapped transformation returned the converted resource itself, nothing changed:
        // that intermediate is recycled and the original input is returned.
        if (transformed.equals(attachToContext)) {
            transformed.recycle();
            return valueBox;
        }
        return new DrawableResource(context.getResources(), transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key depends only on the wrapped transformation, matching equals and hashCode, which
        // also ignore failOnUnsupported. Two instances that differ only in that flag compare
        // equal.
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DrawableTransformation) {
            return this.wrapped.equals(((DrawableTransformation) other).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
