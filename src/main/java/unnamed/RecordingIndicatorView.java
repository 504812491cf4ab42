/*
 * A custom View that shows a recording state: while recording, a red dot whose size follows the
 * microphone's level (meter; a takes the latest level). Its fields hold the paint, bounds, a pulse
 * and a fade animator, scale, alpha and progress values, a typeface and the recording flag; the
 * animators, alpha, progress and typeface are not set up. The two private methods give the
 * overrides a way to reach View's own attach and detach handling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class RecordingIndicatorView extends View {

	/** Takes the microphone's latest level: the dot is 60% of the view at silence, all of it at full scale. */
	public final void a() {
		pulseScale = 0.6f + 0.4f * (meter != null ? meter.level : 0f);
		invalidate();
	}

	public final boolean getRecording() {
		return recording;
	}

	/** Shows the indicator while recording and hides it after. */
	public final void setRecording(boolean recording) {
		this.recording = recording;
		setVisibility(recording ? VISIBLE : INVISIBLE);
		a();
	}

	@Override
	public final void onAttachedToWindow() {
		na86e9f4b6d2f276a94c07e22fd053c9a();
	}

	@Override
	public final void onDetachedFromWindow() {
		n49250f0a2df6ff32222deb6607d7ab08();
	}

	@Override
	public final void onDraw(@NonNull Canvas canvas) {
		if (!recording) {
			return;
		}
		bounds.set(0f, 0f, getWidth(), getHeight());
		float radius = Math.min(bounds.width(), bounds.height()) / 2f * pulseScale;
		canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
	}

	public float pulseScale;
	public Paint paint;
	public RectF bounds;
	public ValueAnimator pulseAnimator;
	public ValueAnimator fadeAnimator;
	public float textAlpha;
	public float fadeProgress;
	public Typeface typeface;
	public boolean recording;
	/** The running recording's microphone level. */
	public AudioMeter meter;

	static {
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(350);
	}

	/** Sets up the red paint and the bounds; the indicator starts hidden. */
	private static void logTracefdnxC1T7hLA7(Object view, Object context) {
		RecordingIndicatorView self = (RecordingIndicatorView) view;
		self.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		self.paint.setColor(0xffe53935);
		self.bounds = new RectF();
		self.pulseScale = 0.6f;
		self.setVisibility(INVISIBLE);
	}

	/**
	 * Only a Context constructor exists, so the view cannot be inflated from XML, which needs a
	 * (Context, AttributeSet) constructor.
	 */
	public RecordingIndicatorView(Context context) {
		super(context);

		StringDecoder.decode(-1649200352970858L, Strings.table);
		logTracefdnxC1T7hLA7(this, context);
	}

	// Called from onDetachedFromWindow.
	private void n49250f0a2df6ff32222deb6607d7ab08() {
		// Reaches View's implementation rather than the override declared in this class.
		super.onDetachedFromWindow();
	}

	// Called from onAttachedToWindow.
	private void na86e9f4b6d2f276a94c07e22fd053c9a() {
		super.onAttachedToWindow();
	}
}
