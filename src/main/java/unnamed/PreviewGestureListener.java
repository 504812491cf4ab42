/*
 * What the camera preview does with its gestures: taps and pinches on FixedAspectSurfaceView.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

public class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
