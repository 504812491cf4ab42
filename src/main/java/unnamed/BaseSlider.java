/*
 * BaseSlider: the horizontal slider that CustomSlidr extends. Its value runs from 0 to max; a touch
 * or a drag puts the thumb under the finger. Every change of currentValue, from a touch or from
 * setCurrentValue, goes to the listener. Above the track it draws the formatter's text for the value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseSlider extends View {

    public interface Listener {
        void onValueChanged(BaseSlider slider, float value);

        // This slider has no value bubble, so nothing calls it; SliderView's listeners override it.
        default void onBubbleClicked(BaseSlider slider) {
        }
    }

    public interface Formatter {
        String format(float value);
    }

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius = 8 * density;
    private float max = 1f;
    private float currentValue;
    private Listener listener;
    private Formatter formatter;

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(2 * density);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        currentValue = Math.max(0f, Math.min(max, value));
        if (listener != null) {
            listener.onValueChanged(this, currentValue);
        }
        invalidate();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    // The track runs between the thumb's centres at either end.
    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.getTextSize() * 2 + thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setCurrentValue((event.getX() - trackLeft()) / trackWidth() * max);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius;
        float thumbX = trackLeft() + (max > 0f ? currentValue / max : 0f) * trackWidth();
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, trackPaint);
        canvas.drawLine(trackLeft(), y, thumbX, y, fillPaint);
        canvas.drawCircle(thumbX, y, thumbRadius, fillPaint);
        if (formatter != null) {
            canvas.drawText(formatter.format(currentValue), thumbX, y - thumbRadius - textPaint.getTextSize() / 2, textPaint);
        }
    }
}
