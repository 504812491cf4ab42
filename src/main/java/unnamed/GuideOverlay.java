/*
 * GuideOverlay: the rule-of-thirds guides over the camera's preview: two lines across and two down,
 * at the thirds of the view. Super16CameraActivity shows it while its guidesVisible is on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GuideOverlay extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99ffffff);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        for (int i = 1; i <= 2; i++) {
            canvas.drawLine(width * i / 3f, 0f, width * i / 3f, height, paint);
            canvas.drawLine(0f, height * i / 3f, width, height * i / 3f, paint);
        }
    }
}
