/*
 * A custom View that shows a recording state. Drawing, attach and detach handling and the
 * recording toggle are all native. Its fields hold the paint, bounds, a pulse and a fade animator,
 * scale, alpha and progress values, a typeface and the recording flag. The two private methods
 * give the native code a way to reach View's own attach and detach handling.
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

	public final native void a();

	public final native boolean getRecording();

	public final native void setRecording(boolean recording);

	@Override
	public final native void onAttachedToWindow();

	@Override
	public final native void onDetachedFromWindow();

	@Override
	public final native void onDraw(@NonNull Canvas canvas);

	public float pulseScale;
	public Paint paint;
	public RectF bounds;
	public ValueAnimator pulseAnimator;
	public ValueAnimator fadeAnimator;
	public float textAlpha;
	public float fadeProgress;
	public Typeface typeface;
	public boolean recording;

	static {
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(350);
	}

	private static native void logTracefdnxC1T7hLA7(Object view, Object context);

	/**
	 * Only a Context constructor exists, so the view cannot be inflated from XML, which needs a
	 * (Context, AttributeSet) constructor.
	 */
	public RecordingIndicatorView(Context context) {
		super(context);

		StringDecoder.decode(-1649200352970858L, DecoderKey.value);
		logTracefdnxC1T7hLA7(this, context);
	}

	// Called from native code.
	private void n49250f0a2df6ff32222deb6607d7ab08() {
		// Reaches View's implementation rather than the native override declared in this class.
		super.onDetachedFromWindow();
	}

	// Called from native code.
	private void na86e9f4b6d2f276a94c07e22fd053c9a() {
		super.onAttachedToWindow();
	}
}
