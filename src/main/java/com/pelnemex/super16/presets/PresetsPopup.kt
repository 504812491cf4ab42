/*
 * Builds a popup over a blurred camera preview that shows preset actions in a two-column grid, and
 * ties it to a PresetsModel. The constructor inflates the layout and throws a NullPointerException
 * naming any required view that is missing. It then assembles a PresetsBinding, sets up the grid,
 * wires the click listeners and launches several collector blocks in one scope obtained from the
 * recycler view. Subclasses supply the current preset and handle file selection, publish, store,
 * messages and applying a preset. Showing the popup records the grid's scroll offset in the model,
 * and dismissing it restores the cards and resets model state.
 */
package com.pelnemex.super16.presets

import android.app.Activity
import android.graphics.Rect
import android.view.SurfaceView
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import unnamed.BlurWaiterLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.ViewDelegate

import com.pelnemex.super16.R
import com.pelnemex.super16.widget.BlurredView
import com.pelnemex.super16.widget.HidableCard
import com.pelnemex.super16.widget.blurbehind.BlurredConstraintLayout

import d4.PresetsBinding

import unnamed.ArticleListAdapter
import e4.viewScope

import h4.PresetsItemDecoration
import h4.PresetsListCollector
import h4.PresetsLoadingCollector
import h4.PresetsMessageCollector
import h4.PresetsPopupCallback
import h4.PresetsPopupClickListener
import h4.PresetsPopupProvider
import h4.PresetsPublishCollector
import h4.PresetsScrollChangeListener
import h4.PresetsScrollCollector
import h4.PresetsSourceCollector
import h4.PresetsStoreCollector
import h4.PresetsWaitCollector
import h4.RoundedOutlineProvider

import i4.TabItemSource

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import o1.CallbackItemFactory

import q4.PresetSource
import q4.PresetsModel

import q6.TabItem

import unnamed.Dimensions
import unnamed.RotationMode

import r6.TabEntry

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import w3.TabEntryFactory

import x3.ItemFactory
import x3.PresetAction
import x3.ScrollPolicy

import java.io.File

/**
 * rotate is read only in init, to choose the gravity, and is not kept.
 */
abstract class PresetsPopup(
    val activity: Activity,
    rotate: Boolean,
    val model: PresetsModel,
) : BasePopupWindow(activity), View.OnClickListener {

    /**
     * Read only by onShowing, where true skips both card calls; onDismiss does not clear it.
     */
    var cardsHidden = false

    /**
     * Both card references come from ViewDelegate with the same argument and may be null, so every
     * use goes through a safe call.
     */
    val firstCardRef: HidableCard? by ViewDelegate(14)

    val secondCardRef: HidableCard? by ViewDelegate(14)

    lateinit var binding: PresetsBinding

    val adapter: ArticleListAdapter

    init {
        // lazy delays building the decoration until its value is read when it is added to the
        // recycler, after the layout manager and adapter are set.
        val decoration = lazy(PresetsPopupProvider(this, 4))
        val view = createPopupById(
            R.layout.presetslayout
        )
        // The blur view always gets landscape rotation, but it gets a preview surface only if the
        // activity has a view with id preview.
        view.findViewById<BlurredView?>(R.id.blurredView)?.apply {
            setRotationMode(RotationMode.LANDSCAPE)
            val preview = activity.findViewById<SurfaceView?>(R.id.preview)
            preview?.let {
                setPreviewSurfaceView(it)
            }
        }
        // clipToOutline makes the outline from the provider set next clip the content, not just
        // cast shadows.
        view.clipToOutline = true
        view.outlineProvider = RoundedOutlineProvider(this, 0)

        // Every required view is looked up by id, and a null result goes to missingView, which
        // throws, so each local here is non-null; lookups whose result is dropped still enforce
        // that the view exists.
        val blurWaiter = view.findViewById<BlurredConstraintLayout?>(R.id.blurWaiter)
            ?: missingView(view, R.id.blurWaiter)
        view.findViewById<BlurredView?>(R.id.blurredView) ?: missingView(view, R.id.blurredView)
        val btnCloseChooser = view.findViewById<ImageView?>(R.id.btnCloseChooser)
            ?: missingView(view, R.id.btnCloseChooser)
        val btnPresets = view.findViewById<TextView?>(R.id.btnPresets) ?: missingView(view, R.id.btnPresets)
        val btnPublish = view.findViewById<ConstraintLayout?>(R.id.btnPublish) ?: missingView(view, R.id.btnPublish)
        val btnStore = view.findViewById<ConstraintLayout?>(R.id.btnStore) ?: missingView(view, R.id.btnStore)
        val divider = view.findViewById<View?>(R.id.divider) ?: missingView(view, R.id.divider)
        view.findViewById<ProgressBar?>(R.id.pbWait) ?: missingView(view, R.id.pbWait)
        view.findViewById<ProgressBar?>(R.id.pbWait2) ?: missingView(view, R.id.pbWait2)
        val presetsRecycle = view.findViewById<RecyclerView?>(R.id.presets_recycle)
            ?: missingView(view, R.id.presets_recycle)
        // The inflated view itself is the root; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        val presetsRotateContainerInner = view.findViewById<ConstraintLayout?>(R.id.presetsRotateContainerInner)
            ?: missingView(view, R.id.presetsRotateContainerInner)
        view.findViewById<TextView?>(R.id.textView4) ?: missingView(view, R.id.textView4)
        val tvChooseLabel = view.findViewById<TextView?>(R.id.tvChooseLabel) ?: missingView(view, R.id.tvChooseLabel)
        val tvContextLabel = view.findViewById<TextView?>(R.id.tvContextLabel) ?: missingView(view, R.id.tvContextLabel)
        val tvContextLabel2 = view.findViewById<TextView?>(R.id.tvContextLabel2)
            ?: missingView(view, R.id.tvContextLabel2)
        val tvInitialLoading = view.findViewById<TextView?>(R.id.tvInitialLoading)
            ?: missingView(view, R.id.tvInitialLoading)
        val tvMessage = view.findViewById<TextView?>(R.id.tvMessage) ?: missingView(view, R.id.tvMessage)
        val tvPublishLabel = view.findViewById<TextView?>(R.id.tvPublishLabel) ?: missingView(view, R.id.tvPublishLabel)
        val tvStoreLabel = view.findViewById<TextView?>(R.id.tvStoreLabel) ?: missingView(view, R.id.tvStoreLabel)
        // Argument order must match the PresetsBinding constructor, and root fills two positions
        // in it.
        binding = PresetsBinding(
            root,
            blurWaiter,
            btnCloseChooser,
            btnPresets,
            btnPublish,
            btnStore,
            divider,
            presetsRecycle,
            root,
            presetsRotateContainerInner,
            tvChooseLabel,
            tvContextLabel,
            tvContextLabel2,
            tvInitialLoading,
            tvMessage,
            tvPublishLabel,
            tvStoreLabel
        )
        // Set before gravity and listeners, so those apply to this content.
        setContentView(view)
        // Bottom|end gravity when rotated, bottom|start otherwise
        if (rotate) setPopupGravity(8388693) else setPopupGravity(
            8388691)
        binding.root.addOnLayoutChangeListener(BlurWaiterLayoutListener(this, 2))
        // With clipping off, the window may extend past the screen bounds, and background alpha 0
        // makes the popup background fully transparent.
        this.popupWindow.isClippingEnabled = false
        this.popupBackground.alpha = 0
        val recycle: RecyclerView = findViewById(R.id.presets_recycle) as RecyclerView
        // Two columns; RecyclerView may call either overload, so both are overridden.
        recycle.layoutManager = object : GridLayoutManager(
            activity,
            2,
        ) {

            // Keeps the grid from scrolling by itself to a focused child
            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean,
            ): Boolean {
                return false
            }

            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean,
                focusedChildVisible: Boolean,
            ): Boolean {
                return false
            }
        }
        // Six entries in display order (save, apply, export, import, share, delete) fill three
        // rows of two. Each pairs a ScrollPolicy and a PresetAction with a factory whose callbacks
        // are bound to this popup.
        val items = listOf<TabItem>(
            TabEntry(
                ScrollPolicy(3),
                PresetAction.SAVE,
                TabEntryFactory(
                    1,
                    PresetsPopupProvider(this, 1),
                    PresetsPopupCallback(this, 5),
                    PresetsPopupProvider(this, 3)
                )
            ),
            TabEntry(
                ScrollPolicy(7),
                PresetAction.APPLY,
                TabEntryFactory(
                    2,
                    PresetsPopupCallback(this, 6),
                    PresetsPopupCallback(this, 7),
                    PresetsPopupCallback(this, 0)
                )
            ),
            TabEntry(
                ScrollPolicy(6),
                PresetAction.EXPORT,
                ItemFactory(PresetsPopupCallback(this, 1), 2)
            ),
            TabEntry(
                ScrollPolicy(5),
                PresetAction.IMPORT,
                CallbackItemFactory(4, PresetsPopupCallback(this, 3), PresetsPopupCallback(this, 2))
            ),
            TabEntry(
                ScrollPolicy(8),
                PresetAction.SHARE,
                TabItemSource(PresetsPopupProvider(this, 0), 0)
            ),
            TabEntry(
                ScrollPolicy(4),
                PresetAction.DELETE,
                ItemFactory(PresetsPopupCallback(this, 4), 1)
            )
        )
        // The adapter is built once from this fixed list.
        adapter =
            ArticleListAdapter(
                items
            )
        recycle.adapter = adapter
        recycle.addItemDecoration(decoration.value as PresetsItemDecoration)
        // Tells the recycler that adapter changes do not alter its own size, so it can skip a full
        // layout request for them.
        recycle.setHasFixedSize(true)
        // All eight collector blocks in this constructor are launched in this one scope.
        val scope = viewScope(recycle)
        // A mutable cell starting at null that only the source collector receives, so that block
        // can read and replace one value across its run.
        val previousValue = Ref.ObjectRef<Any?>()
        scope.launch(block = PresetsSourceCollector(this, previousValue, null))
        scope.launch(block = PresetsListCollector(this, null))
        scope.launch(block = PresetsLoadingCollector(this, null))
        scope.launch(block = PresetsMessageCollector(this, null))
        scope.launch(block = PresetsWaitCollector(this, null))
        scope.launch(block = PresetsStoreCollector(this, null))
        scope.launch(block = PresetsPublishCollector(this, null))
        // All four buttons share one listener class and differ only by the second argument.
        binding.btnPresets.setOnClickListener(PresetsPopupClickListener(this, 0))
        binding.btnStore.setOnClickListener(PresetsPopupClickListener(this, 1))
        binding.btnCloseChooser.setOnClickListener(PresetsPopupClickListener(this, 2))
        binding.btnPublish.setOnClickListener(PresetsPopupClickListener(this, 3))

        binding.blurWaiter.setParentView(binding.presetsRotateContainerInner)
        // An 8 dp corner radius is converted to pixels for the current screen density.
        binding.blurWaiter.setCornerRadius(Dimensions.dpToPx(context, 8))
        // The scroll listener is set before the scroll collector is launched.
        binding.presetsRecycle.setOnScrollChangeListener(PresetsScrollChangeListener(this, 0))
        scope.launch(block = PresetsScrollCollector(this, null))
    }

    /**
     * Returning Nothing lets the elvis uses above yield non-null types. The message gives the
     * resource name for the id, not the raw integer.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    abstract fun currentPreset(): Preset

    abstract fun onFileSelected(file: File)

    abstract fun onPublishRequested()

    abstract fun onStoreRequested()

    abstract fun showMessage(message: String)

    abstract fun applyPreset(preset: Preset)

    /**
     * Unless cardsHidden is set, calls b(false) on each card that is present. It then stores the
     * grid's vertical scroll offset in the model as a Float, for example 240 px is saved as 240.0.
     */
    override fun onShowing() {
        if (!cardsHidden) {
            firstCardRef?.b(false)
            secondCardRef?.b(false)
        }
        val scrollPosition = binding.presetsRecycle.computeVerticalScrollOffset().toFloat()
        model.saveScrollOffset(scrollPosition)
    }

    override fun onClick(v: View) {
    }

    /**
     * STORE and LOCAL are kept as they are, and any other source becomes LOCAL. Clearing the
     * replay cache keeps a later collector from receiving events emitted before this dismissal.
     * Both cards are shown again, but cardsHidden is left unchanged.
     */
    override fun onDismiss() {
        // Base dismissal runs first, before the cards and model are touched.
        super.onDismiss()
        firstCardRef?.c()
        secondCardRef?.c()
        // The nested checks call selectSource only when the source is neither STORE nor LOCAL.
        if (model.source.value != PresetSource.STORE) {
            if (model.source.value != PresetSource.LOCAL) {
                model.selectSource(PresetSource.LOCAL)
            }
        }
        // The events replay cache is cleared before the session is reset.
        model.events.resetReplayCache()
        model.session.reset()
    }

    override fun onCreateDismissAnimation(): Animation {
        // Mirrors the show animation: scales bottom-to-top and left-to-right, 300 ms each, with a
        // fade out.
        val animation = AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300))
            .withScale(ScaleConfig.LEFT_TO_RIGHT.duration(300))
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()

        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        // Scales top-to-bottom and right-to-left, 300 ms each, with a fade in; the dismiss
        // animation reverses both directions.
        val animation = AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(300))
            .withScale(ScaleConfig.RIGHT_TO_LEFT.duration(300))
            .withAlpha(AlphaConfig.IN)
            .toShow()

        return animation
    }
}
