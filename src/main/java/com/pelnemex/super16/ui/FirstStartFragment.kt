package com.pelnemex.super16.ui

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2
import androidx.viewpager2.widget.ViewPager2

import com.pelnemex.super16.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.rd.PageIndicatorView2

import e4.ArticleEntry
import e4.viewScope

import i4.PagerClickListener
import i4.PopupClickListener

import i8.Callback

import j8.ValueHolder

import l.StringLookup

import o1.TabAction

import o4.IntroPage
import o4.LastPage
import o4.LayerOutlineProvider
import o4.PageChangeHandler
import o4.PagerSetupTask
import o4.PlayerInitTask
import o4.PlayerStateListener

import q8.CoroutineLauncher

import r6.TabEntry

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import x3.ScrollPolicy
import x3.ItemFactory

import e4.ArticleListAdapter
import q6.TabItem

class FirstStartFragment(
    activity: Activity,
    val skipEnterAnimation: Boolean,
    val onDismissListener: Callback,
    secondaryListener: Callback
) : BasePopupWindow(activity) {
    /**
     * Eight entries, the same count as the pages built in init.
     */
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

    val pages: ArrayList<Any> = arrayListOf()

    var videoPlayer: ExoPlayer? = null
    var currentPage: Int = 0
    var dismissNotified = false

    init {
        setContentView(createPopupById(R.layout.firststart))
        // clipToOutline is needed for the outline to clip the drawn content; without it the
        // outline only shapes the shadow.
        findViewById<View>(R.id.layer)?.outlineProvider = LayerOutlineProvider(this, 0)
        findViewById<View>(R.id.layer)?.clipToOutline = true
        findViewById<View>(R.id.layerStub)?.outlineProvider = LayerOutlineProvider(this, 1)
        findViewById<View>(R.id.layerStub)?.clipToOutline = true
        // Seven intro pages and then one closing page. Only the first uses a drawable resource
        // instead of a bitmap. Each bitmap is decoded here, while the popup is being built.
        pages.addAll(
            listOf<ArticleEntry>(
                IntroPage(
                    d.getString(R.string.firststart_1),
                    null,
                    R.drawable.vector_logo
                ),
                IntroPage(
                    d.getString(R.string.firststart_7),
                    BitmapFactory.decodeResource(d.resources, R.drawable.editor),
                    null
                ),
                IntroPage(
                    d.getString(R.string.firststart_5),
                    BitmapFactory.decodeResource(d.resources, R.drawable.new_presets),
                    null
                ),
                IntroPage(
                    d.getString(R.string.firststart_2),
                    BitmapFactory.decodeResource(d.resources, R.drawable.buttons3),
                    null
                ),
                IntroPage(
                    d.getString(R.string.firststart_3),
                    BitmapFactory.decodeResource(d.resources, R.drawable.buttons32),
                    null
                ),
                IntroPage(
                    d.getString(R.string.firststart_6),
                    BitmapFactory.decodeResource(d.resources, R.drawable.manual_sensor),
                    null
                ),
                IntroPage(
                    d.getString(R.string.firststart_4),
                    BitmapFactory.decodeResource(d.resources, R.drawable.image_adjustments),
                    null
                ),
                LastPage(StringLookup.resolve(-107013488439400L))
            )
        )
        val viewPager2 = findViewById<ViewPager2>(R.id.firstStartViewPager)
        val pageIndicatorView = findViewById<PageIndicatorView2>(R.id.pageIndicatorView)
        val goToAppBtn = findViewById<TextView>(R.id.goToAppBtn).apply {
            text = StringLookup.resolve(-107004898504808L)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                d.getDrawable(R.drawable.ic_arrow_right),
                null
            )
        }
        val skipBtn = findViewById<TextView>(R.id.btnSkip)
        val fakeTitle = findViewById<TextView>(R.id.tvTitle)
        val fakeClose = findViewById<View>(R.id.btnClose)
        fakeClose.setOnClickListener(PopupClickListener(this, 1))
        val pagerAdapter = ArticleListAdapter(
            listOf<TabItem>(
                TabEntry(ItemFactory(13), ScrollPolicy.PRIMARY, x0_2.X),
                TabEntry(ItemFactory(12), ScrollPolicy.SECONDARY, TabAction(7, y0_2(activity, 10), this))
            )
        )
        // Background work runs in the title view's scope, only when that view exists
        val coroutineLauncher = fakeTitle?.viewScope()
        if (coroutineLauncher != null) {
            CoroutineLauncher.launch(
                coroutineLauncher,
                null,
                0,
                PagerSetupTask(viewPager2, this, pagerAdapter, pageIndicatorView, null),
                3
            )
        }
        viewPager2.adapter = pagerAdapter
        goToAppBtn.setOnClickListener(PagerClickListener(4, this, viewPager2))
        viewPager2.registerOnPageChangeCallback(
            PageChangeHandler(
                fakeTitle,
                this,
                goToAppBtn,
                pageIndicatorView,
                fakeClose
            )
        )
        val skeletonLayer = findViewById<PlayerView>(R.id.layer).apply {
            resizeMode = 4
            // Controls are turned off so the video plays without any on-screen playback UI.
            setControllerAutoShow(false)
            setUseController(false)
        }
        val defaultVideoPlayer = ExoPlayer.Builder(
            d,
            com.google.android.exoplayer2.d_2(d, 3),
            com.google.android.exoplayer2.d_2(d, 4)
        ).a()
        skeletonLayer.player = defaultVideoPlayer
        videoPlayer = defaultVideoPlayer

        // Like the pager setup, the player task runs only when tvTitle exists; otherwise the
        // player is built but this task never starts.
        if (coroutineLauncher != null) {
            CoroutineLauncher.launch(coroutineLauncher, null, 0, PlayerInitTask(this, null), 3)
        }

        // Player view and skip button stay hidden until the player listener reveals them
        skeletonLayer.alpha = 0F
        skipBtn?.alpha = 0F
        // One holder is created per popup and handed only to the player state listener.
        val stateHolder = ValueHolder()

        videoPlayer?.C(PlayerStateListener(stateHolder, skeletonLayer, skipBtn, this))
    }

    /**
     * When skipEnterAnimation is true, no scale or alpha is added and the popup shows without an
     * entrance effect.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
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
     * Unlike the show animation, this one is always built, even when skipEnterAnimation is set; it
     * fades out over 300 ms.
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
     * The animate argument is ignored, so every dismissal animates. The flag is set only after the
     * listener returns, so if the listener throws, a later dismiss calls it again. The player
     * field is cleared, so a repeated dismiss skips the player call.
     */
    override fun dismiss(animate: Boolean) {
        // Always dismissed with animation; the listener is notified only once
        super.dismiss(true)
        if (!dismissNotified) {
            onDismissListener.invoke()
            dismissNotified = true
        }
        videoPlayer?.a()
        videoPlayer = null
    }

    override fun m(): Boolean {
        return super.m()
    }

    companion object {
        const val START_INDEX = 0
    }
}
