/*
 * Shows a first-start introduction as a popup window: a swipeable pager of eight pages with a page
 * indicator, a button wired to the pager, a close button, and a video layer backed by an
 * ExoPlayer. All setup happens in the constructor, which inflates the layout, fills the page list,
 * attaches the adapter and page-change handler, and creates the player. It passes this popup to
 * several helper tasks and listeners. Overrides build the show and dismiss animations, and dismiss
 * notifies the caller once and releases the player.
 */
package com.pelnemex.super16.ui

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.pelnemex.super16.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.rd.PageIndicatorView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import unnamed.ArticleEntry
import unnamed.viewScope

import unnamed.PagerClickListener
import unnamed.PopupClickListener


import unnamed.StringLookup

import unnamed.TabAction

import unnamed.IntroPage
import unnamed.LastPage
import unnamed.PageBinders
import unnamed.PageChangeHandler
import unnamed.PagerSetupTask
import unnamed.PlayerInitTask
import unnamed.PlayerStateListener
import unnamed.PopupOutlineProvider

import unnamed.TabEntry

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.ScrollPolicy
import unnamed.ItemFactory

import unnamed.ArticleListAdapter

/**
 * skipEnterAnimation drops the zoom and fade from the show animation, and dismiss calls
 * onDismissListener.
 */
class FirstStartFragment(
    activity: Activity,
    val skipEnterAnimation: Boolean,
    val onDismissListener: () -> Unit,
    secondaryListener: () -> Unit
) : BasePopupWindow(activity) {
    val eventNames = listOf(
        StringLookup.resolve(-109040713003112L),
        StringLookup.resolve(-109002058297448L),
        StringLookup.resolve(-109070777774184L),
        StringLookup.resolve(-109689253064808L),
        StringLookup.resolve(-109766562476136L),
        StringLookup.resolve(-109843871887464L),
        StringLookup.resolve(-109461619798120L),
        StringLookup.resolve(-109586173849704L)
    )

    /**
     * Typed as Any, so entries of any kind fit; init fills it with eight pages.
     */
    val pages: ArrayList<Any> = arrayListOf()

    /**
     * Held so that dismiss can release the player; it is null after dismiss.
     */
    var videoPlayer: ExoPlayer? = null
    /**
     * Starts at 0, the same value as START_INDEX.
     */
    var currentPage: Int = 0
    var dismissNotified = false

    init {
        // The content view has to be set first, because every findViewById below searches it.
        setContentView(createPopupById(R.layout.firststart))
        // Both views get outline providers that differ only in the index argument, and
        // clipToOutline makes each view draw only inside its outline.
        findViewById<View>(R.id.layer)?.outlineProvider = PopupOutlineProvider(this, 0)
        findViewById<View>(R.id.layer)?.clipToOutline = true
        findViewById<View>(R.id.layerStub)?.outlineProvider = PopupOutlineProvider(this, 1)
        findViewById<View>(R.id.layerStub)?.clipToOutline = true
        // Seven IntroPage entries and then one LastPage. The first IntroPage passes a drawable
        // resource id and no bitmap, and the other six pass a decoded bitmap and no id.
        pages.addAll(
            listOf<ArticleEntry>(
                IntroPage(
                    context.getString(R.string.firststart_1),
                    null,
                    R.drawable.vector_logo
                ),
                IntroPage(
                    context.getString(R.string.firststart_7),
                    BitmapFactory.decodeResource(context.resources, R.drawable.editor),
                    null
                ),
                IntroPage(
                    context.getString(R.string.firststart_5),
                    BitmapFactory.decodeResource(context.resources, R.drawable.new_presets),
                    null
                ),
                IntroPage(
                    context.getString(R.string.firststart_2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.buttons3),
                    null
                ),
                IntroPage(
                    context.getString(R.string.firststart_3),
                    BitmapFactory.decodeResource(context.resources, R.drawable.buttons32),
                    null
                ),
                IntroPage(
                    context.getString(R.string.firststart_6),
                    BitmapFactory.decodeResource(context.resources, R.drawable.manual_sensor),
                    null
                ),
                IntroPage(
                    context.getString(R.string.firststart_4),
                    BitmapFactory.decodeResource(context.resources, R.drawable.image_adjustments),
                    null
                ),
                LastPage(StringLookup.resolve(-107013488439400L))
            )
        )
        val viewPager2 = findViewById<ViewPager2>(R.id.firstStartViewPager)
        val pageIndicatorView = findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        val goToAppBtn = findViewById<TextView>(R.id.goToAppBtn).apply {
            text = StringLookup.resolve(-107004898504808L)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.ic_arrow_right),
                null
            )
        }
        val skipBtn = findViewById<TextView>(R.id.btnSkip)
        val fakeTitle = findViewById<TextView>(R.id.tvTitle)
        val fakeClose = findViewById<View>(R.id.btnClose)
        fakeClose.setOnClickListener(PopupClickListener(this, 1))
        // The adapter gets two entries: one bound with PageBinders.INTRO, and one with
        // PageBinders.LAST through a TabAction that also holds this popup.
        val pagerAdapter = ArticleListAdapter(
            listOf<TabEntry>(
                TabEntry(ItemFactory(13), ScrollPolicy.PRIMARY, PageBinders.INTRO),
                TabEntry(ItemFactory(12), ScrollPolicy.SECONDARY, TabAction(7, PageBinders.LAST, this))
            )
        )
        // Background work runs in the title view's scope, only when that view exists
        val coroutineLauncher = fakeTitle?.viewScope()
        if (coroutineLauncher != null) {
            // The task gets the pager, this popup, the adapter and the indicator; launch is called
            // before the adapter is assigned below.
            coroutineLauncher.launch(
                block = PagerSetupTask(viewPager2, this, pagerAdapter, pageIndicatorView)
            )
        }
        viewPager2.adapter = pagerAdapter
        // The listener holds this popup and the pager, not a direct dismiss action.
        goToAppBtn.setOnClickListener(PagerClickListener(4, this, viewPager2))
        // The handler is given every view it may update on a page change: the title, the go
        // button, the indicator and the close view.
        viewPager2.registerOnPageChangeCallback(
            PageChangeHandler(
                fakeTitle,
                this,
                goToAppBtn,
                pageIndicatorView,
                fakeClose
            )
        )
        // This is the same R.id.layer view that was clipped with outline index 0 above. Controls
        // are turned off, so touches bring up no playback UI.
        val skeletonLayer = findViewById<PlayerView>(R.id.layer).apply {
            resizeMode = 4
            setControllerAutoShow(false)
            setUseController(false)
        }
        // Each popup builds its own player, and dismiss releases it.
        val defaultVideoPlayer = ExoPlayer.Builder(
            context
        ).build()
        skeletonLayer.player = defaultVideoPlayer
        videoPlayer = defaultVideoPlayer

        if (coroutineLauncher != null) {
            // Launched after videoPlayer is set, so the task can reach the player through this
            // popup.
            coroutineLauncher.launch(block = PlayerInitTask(this))
        }

        // Player view and skip button stay hidden until the player listener reveals them
        skeletonLayer.alpha = 0F
        skipBtn?.alpha = 0F
        // A mutable boolean that starts false and is shared with the state listener, so a value
        // can persist across its callbacks.
        val stateHolder = Ref.BooleanRef()

        // Registered last, after both views are hidden, so any reveal starts from alpha 0.
        videoPlayer?.addListener(PlayerStateListener(stateHolder, skeletonLayer, skipBtn, this))
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                // When skipEnterAnimation is true, no scale or alpha is added, so the popup
                // appears without the zoom and fade.
                if (!skipEnterAnimation) {
                    withScale(
                        ScaleConfig.CENTER.apply {
                            duration(300L)
                            scaleX(0.5f, 1f)
                            sclaeY(0.5f, 1f)
                        }
                    ).withAlpha(
                        AlphaConfig.IN
                    )
                }
            }.toShow()
    }

    /**
     * Uses the same 0.5 to 1 scale over 300 ms as the show animation but fades out, and ignores
     * skipEnterAnimation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(
                ScaleConfig.CENTER.apply {
                    duration(300L)
                    scaleX(0.5f, 1f)
                    sclaeY(0.5f, 1f)
                }
            ).withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * The flag is set only after the listener returns, so if the listener throws, a later dismiss
     * calls it again. The player field is cleared, so a repeated dismiss skips the player call.
     */
    override fun dismiss(animate: Boolean) {
        // The listener is notified only once
        super.dismiss(animate)
        if (!dismissNotified) {
            onDismissListener.invoke()
            dismissNotified = true
        }
        videoPlayer?.release()
        videoPlayer = null
    }

    /**
     * Adds nothing of its own; back handling returns whatever BasePopupWindow decides.
     */
    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    companion object {
        /**
         * Matches the starting value of currentPage.
         */
        const val START_INDEX = 0
    }
}
