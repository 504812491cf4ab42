/*
 * Paints the shadow of an arc with a radial gradient, taking the arc geometry from a ShadowState
 * and the paints, colors and scratch path from RenderAttributes. The gradient colors and stops go
 * into shared static arrays that every call overwrites.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowOp extends ShadowOperation {
    public final ShadowState state;

    public ArcShadowOp(ShadowState shadowState) {
        this.state = shadowState;
    }

    @Override
    public final void draw(Matrix matrix, RenderAttributes renderAttributes, int shadowSize, Canvas canvas) {
        float startAngle = this.state.startAngle;
        float sweepAngle = this.state.sweepAngle;
        RectF bounds = new RectF(this.state.left, this.state.top, this.state.right, this.state.bottom);
        Paint paint = renderAttributes.arcPaint;
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = renderAttributes.scratchPath;
        int[] colors = RenderAttributes.gradientColors;
        // A negative sweep keeps the original bounds, builds no path, and reverses the colors so
        // the end color sits nearest the center.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = renderAttributes.endColor;
            colors[2] = renderAttributes.middleColor;
            colors[3] = renderAttributes.startColor;
        } else {
            // A positive sweep first records the pie-slice outline from the center along the arc
            // for clipping, then grows the bounds by shadowSize on every side.
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            bounds.inset(-((float) shadowSize), -((float) shadowSize));
            colors[0] = 0;
            colors[1] = renderAttributes.startColor;
            colors[2] = renderAttributes.middleColor;
            colors[3] = renderAttributes.endColor;
        }
        float radius = bounds.width() / 2.0f;
        // Empty or inverted bounds draw nothing and leave the canvas untouched.
        if (radius <= 0.0f) {
            return;
        }
        // The fade starts at the original edge. With a radius of 50 and a shadowSize of 10,
        // innerRatio is 0.8 and the middle stop is 0.9, halfway to the rim.
        float innerRatio = 1.0f - (((float) shadowSize) / radius);
        float[] positions = RenderAttributes.gradientPositions;
        positions[1] = innerRatio;
        positions[2] = ((1.0f - innerRatio) / 2.0f) + innerRatio;
        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient into the ellipse of the
        // bounds.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!negativeSweep) {
            // Clipping out the slice keeps the shadow from painting over the shape itself.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, renderAttributes.pathPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
