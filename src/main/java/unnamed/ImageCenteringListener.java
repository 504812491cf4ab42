/*
 * Once the image loads, recentres it at its current scale on a point half the view's width across
 * and at y zero.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ImageCenteringListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {

    public final SubsamplingScaleImageView imageView;

    public ImageCenteringListener(SubsamplingScaleImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onImageLoaded() {
        super.onImageLoaded();
        SubsamplingScaleImageView img = this.imageView;
        // The width is halved in integer arithmetic before becoming a float, so a width of 1081
        // gives 540.
        img.setScaleAndCenter(img.getScale(), new PointF(img.getWidth() / 2, 0.0F));
    }
}
