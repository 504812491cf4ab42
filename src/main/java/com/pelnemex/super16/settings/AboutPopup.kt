/*
 * Builds a settings and about popup from a layout, wiring each preference, the rating bar, the
 * links and an ad image to small listener objects that are told apart by an integer kind.
 * Visibility of rows and of the resolution warning depends on the high-resolution flag, on the
 * selected resolution and on the limits of the device's video encoder. The listeners share the
 * popup, the activity or one Handler made in the constructor, so clicks are routed through them
 * rather than handled inline. On dismissal the callback passed to the constructor is read back to
 * clear the owning activity's reference to this popup. Showing and dismissing use matching scale
 * and fade animations.
 */
package com.pelnemex.super16.settings

import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import unnamed.PopupDismissCallback
import unnamed.ViewDelegate
import unnamed.ViewTraversal

import com.bumptech.glide.Glide
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
// The editor is not in the build yet (see onDismiss).
import com.pelnemex.super16.ui.Super16EditorActivity
import com.pelnemex.super16.widget.BlurredView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.MaterialChoicePreferenceManual
import com.yarolegovich.mp.MaterialRightIconPreference
import com.yarolegovich.mp.MaterialStandardPreference
import com.yarolegovich.mp.MaterialSwitchPreference

import unnamed.AppConfig
import unnamed.AppState
import unnamed.ChildViewAction

import java.util.Calendar

import kotlin.math.min

import unnamed.ActivityCallbackListener

import me.zhanghai.android.materialratingbar.MaterialRatingBar

import unnamed.PopupOutlineProvider

import unnamed.ActivityClickListener
import unnamed.AdCatalog
import unnamed.ChoiceInputModule
import unnamed.IconClickListener
import unnamed.OnPopupDismissListener
import unnamed.PopupActionListener
import unnamed.PopupClickListener
import unnamed.PreferenceChangeListener
import unnamed.PreferenceUpdateTask
import unnamed.RatingChangeListener
import unnamed.ResolutionInputModule
import unnamed.Resolutions

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import kotlinx.coroutines.launch

import unnamed.Scopes

import unnamed.Strings

import unnamed.VideoEncoders
import unnamed.ViewVisibility

class AboutPopup(activity: AppCompatActivity, isHighRes: Boolean,
                 dismissCallback: PopupDismissCallback) : BasePopupWindow(activity)
{
    /**
     * Kept under the listener type, but onDismiss casts it back to PopupDismissCallback to read
     * its kind and activity.
     */
    val dismissTarget: OnPopupDismissListener = dismissCallback
    /**
     * Both cards come from the same delegate argument and may be null, so every use below goes
     * through a safe call.
     */
    private val leftCard: HidableCard? by ViewDelegate(14)
    private val rightCard: HidableCard? by ViewDelegate(14)
    /**
     * Read only by onShowing, where true skips the card calls; it starts false.
     */
    var cardsHidden = false


    init
    {
        AppConfig.variant == Strings.decode(-166760778494056L)
        setContentView(createPopupById(if (true) R.layout.about_other else R.layout.about))

        // The preview is looked up on the activity, not on the popup, so the BlurredView gets a
        // surface only when the activity's layout holds a view with that id; if either lookup
        // fails it is left unset.
        contentView?.findViewById<BlurredView>(R.id.blurredView)?.let { blurredView ->
            activity.findViewById<SurfaceView>(R.id.preview)?.let { blurredView.setPreviewSurfaceView(it) }
        }

        // Alpha 0 removes the popup window's background tint, so only the layout's own background
        // shows.
        popupBackground.setAlpha(0)

        // One Handler, bound to the looper of the thread that builds the popup, is shared by every
        // listener below that takes one.
        var handler = android.os.Handler();


        try {
            val prefix = Strings.decode(-165330554384488L)
            val versionLabel = findViewById<View>(R.id.versionNameLabel) as TextView
            AppConfig.variant == Strings.decode(-165038496608360L)
            versionLabel.text = prefix +
                    if (true) Strings.decode(-165017021771880L) else Strings.decode(-165124395954280L)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }

        // The outline provider and clipToOutline work as a pair: clipping to the outline has no
        // effect until a provider sets the shape.
        findViewById<View>(R.id.blurredView)?.apply { outlineProvider = PopupOutlineProvider(this@AboutPopup, 1) }
        findViewById<View>(R.id.blurredView)?.apply { clipToOutline = true }
        findViewById<View>(R.id.popupContainer)?.setOnClickListener(PopupClickListener(this, 0))
        val ratingBar = findViewById<MaterialRatingBar>(R.id.ratingBar)
        val fewStarsText = findViewById<TextView>(R.id.fewStarsText)
        ratingBar.setOnRatingChangeListener(RatingChangeListener(1, fewStarsText, activity))
        // ActivityClickListener picks its action from the second argument: 4 for the name label, 0
        // and 1 for the two Instagram rows, 2 for cancel subscription and 3 for the iOS row.
        findViewById<TextView>(R.id.MyNameAndEmailLabel).setOnClickListener(ActivityClickListener(activity, 4))
        findViewById<MaterialRightIconPreference>(R.id.prefvideo).apply {
            // In high-resolution mode the video and image rows are hidden, but their
            // PopupActionListener kinds 2 and 3 are still attached.
            if(isHighRes)
            {
                ViewVisibility.hide(this)
            }

            addPreferenceClickListener(PopupActionListener(handler, this@AboutPopup, 2))
        }
        findViewById<MaterialRightIconPreference>(R.id.prefImage).apply{
            if(isHighRes)
            {
                ViewVisibility.hide(this)
            }

            addPreferenceClickListener(PopupActionListener(handler, this@AboutPopup, 3))
        }

        // Resolution
        val prefResolution = findViewById<MaterialChoicePreferenceManual>(R.id.prefResolution)
        // The encoder's largest width and height cap the list. With 3840 by 2160 the minimum is
        // 2160, so 4K, 1080p, 720p and 480p are offered and 8K is dropped. With no codec or no
        // capabilities it assumes 1080, which leaves only 1080p and lower.
        val codecInfo = VideoEncoders.find(VideoEncoders.MIME)
        val video_capabilities = codecInfo?.getCapabilitiesForType(VideoEncoders.MIME)?.videoCapabilities
        val highestpixelsmin = if(video_capabilities == null) 1080 else min(
                video_capabilities.supportedWidths.upper,
                video_capabilities.supportedHeights.upper)
        prefResolution?.setManualEntries(
                arrayOf(if(highestpixelsmin>=4320) activity.getString(R.string.res8K) else null,
                        if(highestpixelsmin>=2160) activity.getString(R.string.res4K) else null,
                        activity.getString(R.string.res1080p),
                        activity.getString(R.string.res720p),
                        activity.getString(R.string.res480p)
                ).filterNotNull()
        )
        // Values are built from the same strings in the same order as the entries, so each stored
        // value equals its shown label and the indexes match.
        prefResolution?.setManualEntryValues(
                arrayOf(if(highestpixelsmin>=4320) activity.getString(R.string.res8K) else null,
                        if(highestpixelsmin>=2160) activity.getString(R.string.res4K) else null,
                        activity.getString(R.string.res1080p),
                        activity.getString(R.string.res720p),
                        activity.getString(R.string.res480p)
                ).filterNotNull()
        )
        // PreferenceChangeListener kinds are 0 for resolution, 1 for deferred processing and 2 for
        // chroma.
        prefResolution.addPreferenceClickListener(PreferenceChangeListener(0))
        val prefUseDeferredProcessing = findViewById<MaterialSwitchPreference>(R.id.prefUseDeferredProcessing)
        prefUseDeferredProcessing.addPreferenceClickListener(PreferenceChangeListener(1))
        // the warning is shown while 4K or 8K is selected
        val tvResolutionWarning = findViewById<TextView>(R.id.tvResolutionWarning)
        tvResolutionWarning.apply {
            // In high-resolution mode the second warning text is used.
            text = context.getString(
                    if(isHighRes) R.string.high_resolution_warning2 else R.string.high_resolution_warning)
            // Besides 4K and 8K, the warning is also shown for 1080p while AppState.active is set.
            // Any other case hides it, so 720p with active set, or 1080p without it, hides the
            // warning.
            if (!listOf(activity.getString(R.string.res4K), activity.getString(R.string.res8K)).contains(Resolutions.selected())){
                if (AppState.active.get())
                {
                    if (Resolutions.selected() == activity.getString(R.string.res1080p))
                    {
                        ViewVisibility.show(this)
                    }
                    else
                    {
                        ViewVisibility.hide(this)
                    }
                }
                else
                {
                    ViewVisibility.hide(this)
                }
            }
            else
            {
                ViewVisibility.show(this)
            }
        }

        val context = prefResolution.context
        // The module is handed the warning view, the deferred-processing switch and the shared
        // handler, so all of them are looked up before it is attached.
        prefResolution.setUserInputModule(
                ResolutionInputModule(this, prefResolution, activity, tvResolutionWarning, prefUseDeferredProcessing, handler, context))

        // video bitrate
        findViewById<MaterialChoicePreferenceManual>(R.id.prefVideoBitrate)?.also {
            // Bitrate, codec and microphone choices share ChoiceInputModule, told apart by kinds
            // 0, 1 and 2. Each is given the resolution preference and its context instead of its
            // own.
            it.setUserInputModule(ChoiceInputModule(prefResolution, prefResolution.context, 0))
        }


        // Use Rule of Thirds
        findViewById<MaterialSwitchPreference>(R.id.prefUseRuleOfThirds)?.addPreferenceClickListener(ActivityCallbackListener(2, handler, activity))

        // lock orientation
        findViewById<MaterialSwitchPreference>(R.id.prefLockOrientation)?.addPreferenceClickListener(PopupActionListener(handler, this, 4))

        // use chroma
        val prefUseChroma = findViewById<MaterialSwitchPreference>(R.id.prefUseChroma)
        prefUseChroma?.addPreferenceClickListener(PreferenceChangeListener(2))
        // The chroma switch keeps its listener but is hidden every time the popup is built.
        ViewVisibility.hide(prefUseChroma)

        findViewById<ImageView>(R.id.appicon).setOnClickListener(IconClickListener(activity, 0))

        findViewById<MaterialRightIconPreference>(R.id.instagram1).setOnClickListener(ActivityClickListener(activity, 0))

        findViewById<MaterialRightIconPreference>(R.id.instagram2).setOnClickListener(ActivityClickListener(activity, 1))

        // PopupActionListener kinds used here are 0 for onboarding, 1 for deferred processing, 2
        // for video, 3 for image and 4 for lock orientation.
        findViewById<MaterialRightIconPreference>(R.id.prefOnboarding)?.setOnClickListener(PopupActionListener(handler, this, 0))

        // video codec
        val prefVideoCodec = findViewById<MaterialChoicePreferenceManual>(R.id.prefVideoCodec)
        prefVideoCodec?.setUserInputModule(ChoiceInputModule(prefResolution, prefResolution.context, 1))
        // The codec row is visible only when VideoEncoders reports that a codec choice is
        // possible.
        if(VideoEncoders.codecChoiceEnabled())
        {
            ViewVisibility.show(prefVideoCodec)
        }
        else
        {
            ViewVisibility.hide(prefVideoCodec)
        }

        // microphone
        findViewById<MaterialChoicePreferenceManual>(R.id.prefMicSource)?.setUserInputModule(
                ChoiceInputModule(prefResolution, prefResolution.context, 2))

        // deferred processing
        if(isHighRes)
        {
            ViewVisibility.hide(prefUseDeferredProcessing)
        }
        // The deferred switch gets both a preference listener (PreferenceChangeListener kind 1)
        // and a plain click listener (PopupActionListener kind 1), even when it is hidden in
        // high-resolution mode.
        prefUseDeferredProcessing.setOnClickListener(PopupActionListener(handler, this, 1))

        // cancel subscription
        findViewById<MaterialStandardPreference>(R.id.prefCancelSubscription)?.apply {
            AppConfig.variant == Strings.decode(-164192388051048L)
            visibility = if(true) View.VISIBLE else View.GONE
            setOnClickListener(ActivityClickListener(activity, 2))
        }

        findViewById<MaterialRightIconPreference>(R.id.prefIOS)?.apply {
            // PreferenceUpdateTask runs as a coroutine in the scope that Scopes.viewScope gives
            // for this row; the click listener is attached without waiting for it.
            Scopes.viewScope(this).launch(
                block = PreferenceUpdateTask(this)
            )
            setOnClickListener(ActivityClickListener(activity, 3))
        }

        // pick a random ad
        val ad = AdCatalog.ads.random()
        findViewById<ImageView>(R.id.ivAd)?.apply {
            // Glide.with(activity) ties the image request to the activity's lifecycle.
            Glide.with(activity)
                .load(ad.imageUrl)
                .into(this)
            setOnClickListener(ActivityCallbackListener(1, ad, activity))
        }

        // label text with the current year
        findViewById<TextView>(R.id.MyNameAndEmailLabel).text =
                Strings.decode(-164286877331560L) + Calendar.getInstance().get(Calendar.YEAR) + Strings.decode(-164252517593192L)

        // additive blending for the secondary text colour
        contentView.apply {
            // Only the root content view is tested here, not its children, so the blending applies
            // only when the layout's root is itself a TextView.
            if (this is TextView && currentTextColor == context.getColor(R.color.secondary_text))
            {
                setTextColor(context.getColor(R.color.secondary_text_blending))
                paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.ADD))
            }
        }


        // The cast requires the layout's root to be a ViewGroup, or the constructor throws
        // ClassCastException.
        ViewTraversal(ChildViewAction(1, this, false)).traverse(contentView as ViewGroup, false)


        // close button
        findViewById<ImageView>(R.id.btnClose)?.setOnClickListener(PopupClickListener(this, 1))
    }

    override fun onDismiss() {
        // The library's own dismissal runs before the activity reference is cleared.
        super.onDismiss()

        // The listener must be the PopupDismissCallback given to the constructor. Kind 0 clears
        // the camera activity's reference and every other kind is the editor activity's.
        val callback = dismissTarget as PopupDismissCallback
        when(callback.kind)
        {
            // A nonzero kind is cast to the editor activity, so passing a camera activity with any
            // kind but 0 throws ClassCastException.
            0 -> (callback.activity as Super16CameraActivity).aboutPopup = null
            else -> (callback.activity as Super16EditorActivity).aboutPopup = null
        }
    }

    /**
     * The same 300 ms centred scale between half and full size as the show animation, paired with
     * a fade out.
     */
    override fun onCreateDismissAnimation(): Animation {
        return (AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER.apply {
                duration(300)
                scaleX(0.5f, 1f)
                sclaeY(0.5f, 1f)
            }
        ) as AnimationHelper.AnimationBuilder).withAlpha(
            AlphaConfig.OUT
        ).toDismiss()
    }

    /**
     * A 300 ms centred scale between half and full size, paired with a fade in.
     */
    override fun onCreateShowAnimation(): Animation {
        return (AnimationHelper.asAnimation()
            .withScale(
                ScaleConfig.CENTER.apply {
                    duration(300)
                    scaleX(0.5f, 1f)
                    sclaeY(0.5f, 1f)
                }
            ) as AnimationHelper.AnimationBuilder
        ).withAlpha(
            AlphaConfig.IN
        ).toShow()
    }

    override fun onShowing() {
        // The same card calls as onDestroy, made only while cardsHidden is false.
        if (!this.cardsHidden) {
            leftCard?.b(false)
            rightCard?.b(false)
        }
    }

    /**
     * Hides both cards, without animation, when the popup is destroyed. Null cards are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        leftCard?.b(false)
        rightCard?.b(false)
    }
}
