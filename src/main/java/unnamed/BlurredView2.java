/*
 * Draws a blurred, tinted copy of another view behind itself. The source view is drawn into a
 * bitmap at one-ninth scale, then blurred either at once on the main thread or on one shared
 * background thread. The result is stretched to the source's on-screen position. Layout and draw
 * listeners on the source request refreshes, which are limited to one capture per 100 ms and held
 * back while a blur runs. A generation counter, bumped on every source change, detach and request,
 * lets stale background results be thrown away.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class BlurredView2 extends View {
   public boolean blurring;
   public Bitmap blurredBitmap;
   public int bitmapHeight;
   public int bitmapWidth;
   public long lastBlurTime;
   /**
    * Bumped whenever earlier blur results must be discarded; applyBlurResult compares it with the
    * value captured when the blur began.
    */
   public volatile int generation;
   /**
    * Set when an update is asked for while a blur is running, so that one more update runs after
    * the blur finishes.
    */
   public boolean redrawPending;
   public final Paint paint;
   public View sourceView;
   public final int[] sourceLocation;
   public final int[] viewLocation;
   public final ViewCallback layoutListener;
   public final DrawListener drawListener;
   public ViewTreeObserver treeObserver;
   public boolean updateScheduled;
   public final ViewTask updateRunnable;
   public final RectF destRect;
   public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
   public static final ExecutorService BLUR_EXECUTOR = Executors.newSingleThreadExecutor();

   public BlurredView2(Context context) {
      super(context, null, 0);
      this.sourceLocation = new int[2];
      this.viewLocation = new int[2];
      this.destRect = new RectF();
      Paint paint = new Paint(2);
      paint.setColorFilter(new PorterDuffColorFilter(-1876877023, PorterDuff.Mode.SRC_ATOP));
      this.paint = paint;
      // -100 makes the first delay in scheduleUpdate, lastBlurTime + 100 - now, come out at zero
      // or below, so it is clamped to zero and the update runs at once.
      this.lastBlurTime = -100L;
      this.layoutListener = new ViewCallback(this, 4);
      this.drawListener = new DrawListener(this);
      this.updateRunnable = new ViewTask(this, 1);
   }

   // Takes a bitmap blurred in the background, unless the view or its source changed meanwhile.
   public static void applyBlurResult(BlurredView2 view, BooleanHolder active, int generation, View source, Bitmap bitmap, int width, int height) {
      view.blurring = false;
      // The result is used only if the task is still active, the view is attached, no newer
      // generation has begun and the source is unchanged; otherwise the bitmap is recycled.
      if (active.value && view.isAttachedToWindow() && view.generation == generation && view.sourceView == source) {
         view.blurredBitmap = bitmap;
         view.bitmapWidth = width;
         view.bitmapHeight = height;
         view.invalidate();
      } else {
         bitmap.recycle();
      }

      // A request that arrived during the blur gets its update now.
      if (view.redrawPending) {
         view.redrawPending = false;
         view.scheduleUpdate();
      }
   }

   public final void attachListeners() {
      View source = this.sourceView;
      if (source != null) {
         source.addOnLayoutChangeListener(this.layoutListener);
         ViewTreeObserver observer = source.getViewTreeObserver();
         ViewTreeObserver aliveObserver = observer;
         // A dead observer cannot take listeners, so the observer is remembered only when it is
         // alive, and detachListeners later removes the listener from this same observer.
         if (!observer.isAlive()) {
            aliveObserver = null;
         }

         if (aliveObserver != null) {
            this.treeObserver = aliveObserver;
            aliveObserver.addOnDrawListener(this.drawListener);
         }
      }

   }

   public final void captureBlur(boolean forceSync) {
      View source = this.sourceView;
      // forceSync captures even while this view is detached. Without it, this view must be
      // attached, and the source must always be attached with a nonzero size.
      if (source != null && (forceSync || this.isAttachedToWindow())) {
         if (source.isAttachedToWindow() && source.getWidth() > 0 && source.getHeight() > 0) {
            View it = this;

            // Drawing one of this view's ancestors would draw this view into its own source.
            while(true) {
               if (it == null) {
                  break;
               }

               if (it == source) {
                  return;
               }

               ViewParent parent = it.getParent();
               if (parent instanceof View) {
                  it = (View)parent;
               } else {
                  it = null;
               }
            }

            this.lastBlurTime = SystemClock.uptimeMillis();
            int sourceWidth = source.getWidth();
            int sourceHeight = source.getHeight();
            // The bitmap is one-ninth of the source size, rounded up and at least 1; a 1080 × 1920
            // source gives a 120 × 214 bitmap.
            int scaled = (int)(float)Math.ceil((float)sourceWidth / 9.0F);
            int scaledWidth = scaled;
            if (scaled < 1) {
               scaledWidth = 1;
            }

            scaled = (int)(float)Math.ceil((float)sourceHeight / 9.0F);
            int scaledHeight = scaled;
            if (scaled < 1) {
               scaledHeight = 1;
            }

            Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

            boolean drawFailed;
            try {
               Canvas c = new Canvas(bitmap);
               c.drawColor(-16777216);
               // The canvas is scaled down so that drawing the source at full size fills the small
               // bitmap.
               c.scale((float)bitmap.getWidth() / (float)sourceWidth, (float)bitmap.getHeight() / (float)sourceHeight);
               source.draw(c);
               drawFailed = false;
            } catch (RuntimeException e) {
               bitmap.recycle();
               drawFailed = true;
            }

            if (drawFailed) {
               return;
            }

            int localGen = this.generation;
            // The synchronous path bumps the generation, so a background blur still running is
            // discarded when it returns. Width and height are stored at the source's full size,
            // which is what the bitmap is stretched back to.
            if (forceSync) {
               this.generation = localGen + 1;
               MediaUtils.blurBitmap(bitmap);
               this.blurredBitmap = bitmap;
               this.bitmapWidth = sourceWidth;
               this.bitmapHeight = sourceHeight;
               this.invalidate();
            } else {
               this.blurring = true;
               // blurring stays true until applyBlurResult clears it, and meanwhile scheduleUpdate
               // defers any new request.
               BLUR_EXECUTOR.execute(new BlurTask(this, localGen, bitmap, source, sourceWidth, sourceHeight));
            }
         }
      }

   }

   public final void requestUpdate() {
      // Off the main thread the request is reposted to it, so the generation and scheduling change
      // on the main thread.
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         this.post(new ViewTask(this, 0));
      } else {
         ++this.generation;
         this.scheduleUpdate();
         this.invalidate();
      }
   }

   public final void scheduleUpdate() {
      if (this.isAttachedToWindow() && this.sourceView != null) {
         if (this.blurring) {
            this.redrawPending = true;
            return;
         }

         if (!this.updateScheduled) {
            // Limits captures to one per 100 ms: if the last blur was 30 ms ago, the update is
            // posted 70 ms later. updateScheduled stops a second update from being queued.
            long delay = this.lastBlurTime + 100L - SystemClock.uptimeMillis();
            long clampedDelay = delay;
            if (delay < 0L) {
               clampedDelay = 0L;
            }

            this.updateScheduled = true;
            this.postDelayed(this.updateRunnable, clampedDelay);
         }
      }
   }

   public final void detachListeners() {
      View source = this.sourceView;
      if (source != null) {
         source.removeOnLayoutChangeListener(this.layoutListener);
      }

      // The listener is removed from the observer it was added to. If the source's current
      // observer is a different, live one, the listener is removed there as well.
      ViewTreeObserver observer = this.treeObserver;
      DrawListener listener = this.drawListener;
      if (observer != null) {
         ViewTreeObserver aliveObserver = observer;
         if (!observer.isAlive()) {
            aliveObserver = null;
         }

         if (aliveObserver != null) {
            aliveObserver.removeOnDrawListener(listener);
         }
      }

      View currentSource = this.sourceView;
      if (currentSource != null) {
         ViewTreeObserver currentObserver = currentSource.getViewTreeObserver();
         if (currentObserver != null) {
            if (!currentObserver.isAlive() || currentObserver == this.treeObserver) {
               currentObserver = null;
            }

            if (currentObserver != null) {
               currentObserver.removeOnDrawListener(listener);
            }
         }
      }

      this.treeObserver = null;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (this.blurredBitmap == null) {
         this.captureBlur(true);
      }

      this.attachListeners();
      this.requestUpdate();
   }

   @Override
   public final void onDetachedFromWindow() {
      // Bumping the generation and dropping callbacks stops results and updates started before
      // detach from being applied.
      ++this.generation;
      this.removeCallbacks(this.updateRunnable);
      this.updateScheduled = false;
      this.redrawPending = false;
      this.detachListeners();
      this.blurredBitmap = null;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // With no blur yet, a synchronous capture is tried so that the first frame already has one.
      if (this.blurredBitmap == null) {
         this.captureBlur(true);
      }

      canvas.drawColor(-16777216);
      Bitmap bitmap = this.blurredBitmap;
      View source = this.sourceView;
      if (bitmap != null && source != null) {
         int[] sourceLocation = this.sourceLocation;
         source.getLocationOnScreen(sourceLocation);
         int[] viewLocation = this.viewLocation;
         this.getLocationOnScreen(viewLocation);
         // The offsets place the bitmap where the source sits on screen, relative to this view; a
         // source at (0, 200) and this view at (0, 500) give a top of -300.
         float left = (float)sourceLocation[0] - (float)viewLocation[0];
         float top = (float)sourceLocation[1] - (float)viewLocation[1];
         float right = (float)this.bitmapWidth + left;
         float bottom = (float)this.bitmapHeight + top;
         RectF dst = this.destRect;
         dst.set(left, top, right, bottom);
         canvas.drawBitmap(bitmap, null, dst, this.paint);
      } else {
         // Without a bitmap or a source, a flat fill takes the place of the blur, and the final
         // fill is drawn over both cases.
         canvas.drawColor(-1876877023);
      }

      canvas.drawColor(805306368);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.invalidate();
   }

   public final void setSourceView(View view) {
      // The same source only triggers a refresh. A new source resets the listeners, pending
      // updates, bitmap and throttle, then captures synchronously.
      if (this.sourceView == view) {
         this.requestUpdate();
      } else {
         this.detachListeners();
         this.removeCallbacks(this.updateRunnable);
         this.updateScheduled = false;
         ++this.generation;
         this.blurredBitmap = null;
         this.sourceView = view;
         this.lastBlurTime = -100L;
         this.captureBlur(true);
         if (this.isAttachedToWindow()) {
            this.attachListeners();
         }

         this.requestUpdate();
      }
   }
}
