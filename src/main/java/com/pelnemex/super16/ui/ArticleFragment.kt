/*
 * Builds a popup that shows a title and a swipeable set of article pages, both picked by a variant
 * number from 1 to 5, and wires its buttons, page syncing and background work. All setup runs in
 * the constructor: it inflates popup_article, binds the views into an ArticleBinding, fills an
 * ArticleListAdapter with the variant's pages, attaches it to the ViewPager2 and registers
 * PagerSyncCallback so page changes reach the adapter and binding. Coroutines run on the
 * activity's lifecycleScope, one launched at construction and one on the first dismiss, and the
 * started flag keeps the second to a single launch. Show and dismiss animate a centered scale
 * together with a fade.
 */
package com.pelnemex.super16.ui

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import unnamed.AnalyticsBridge

import unnamed.ArticleEntry
import unnamed.ArticleListAdapter
import unnamed.PageBinders

import com.pelnemex.super16.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.rd.PageIndicatorView

import kotlinx.coroutines.launch

import unnamed.ArticleBinding

import unnamed.TabEntry

import unnamed.ItemFactory
import unnamed.ScrollPolicy

import kotlin.NoWhenBranchMatchedException

import unnamed.PagerClickListener

import unnamed.PopupOutlineProvider

import unnamed.PagerSyncCallback

import unnamed.ArticleData
import unnamed.ArticleLoadingJob
import unnamed.PopupClickListener
import unnamed.OnDismissJob
import unnamed.RemoteConfigItem

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.ArticleSource

import unnamed.StringLookup

/**
 * variant is only a constructor parameter, consumed in init; any value outside 1 to 5 makes
 * construction throw NoWhenBranchMatchedException before listeners or jobs are set up.
 */
class ArticleFragment(
    @JvmField val activity: AppCompatActivity,
    variant: Int,
    @JvmField val source1: ArticleSource,
    @JvmField val source2: ArticleSource,
) : BasePopupWindow(activity) {

    companion object {
        const val INITIAL_VARIANT = 0
    }

    /**
     * Never reset, so once the first dismiss has launched OnDismissJob, later dismissals,
     * including those after the popup is shown again, launch nothing.
     */
    @JvmField
    var started = false

    init {
        // variant is 1-based, and every when below keys on this 0-based index; for example,
        // variant 3 gives index 2.
        val vIndex = variant - 1

        // The content view must be set here, before contentView is read for view binding below.
        setContentView(createPopupById(R.layout.popup_article))

        // bind the views of popup_article, failing on the first missing one
        val rootView = contentView
        // The cast is unchecked, so a layout whose top view is not a ConstraintLayout fails here
        // with ClassCastException.
        val root = rootView as ConstraintLayout
        val goToAppBtn2 = rootView.findViewById<View>(R.id.goToAppBtn2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.goToAppBtn2))
        val layer = rootView.findViewById<View>(R.id.layer)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.layer))
        val pageIndicatorView = rootView.findViewById<View>(R.id.pageIndicatorView) as PageIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pageIndicatorView))
        val tvClose = rootView.findViewById<View>(R.id.tvClose) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvClose))
        val tvTitle = rootView.findViewById<View>(R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        val vp = rootView.findViewById<View>(R.id.vp) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vp))
        // The binding collects every view found above and is handed, with the adapter, to
        // PagerSyncCallback later in init.
        val viewBinding = ArticleBinding(root, root, goToAppBtn2, layer, pageIndicatorView, tvClose, tvTitle, vp)

        // With clipToOutline set, the layer's children draw only inside the outline from
        // PopupOutlineProvider; without it the outline would affect only shadows.
        layer.outlineProvider = PopupOutlineProvider(this@ArticleFragment, 2)
        layer.clipToOutline = true
        // Each index has its own title from StringLookup, and an index outside 0 to 4 throws here.
        tvTitle.text = when (vIndex) {
            0 -> StringLookup.decrypt(-44066447749224L)
            1 -> StringLookup.decrypt(-44156642062440L)
            2 -> StringLookup.decrypt(-44246836375656L)
            3 -> StringLookup.decrypt(-44199591735400L)
            4 -> StringLookup.decrypt(-44826656960616L)
            else -> throw NoWhenBranchMatchedException()
        }
        vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps up to four pages on each side of the current one built, so all pages stay built
        // for variants with five or fewer, but not all of variant 5's eight.
        vp.offscreenPageLimit = 4
        // Registers two TabEntry kinds: ItemFactory 10 with the ARTICLE binder and 11 with the
        // REMOTE binder, matching the ArticleData and RemoteConfigItem entries in the page lists.
        val listAdapter = ArticleListAdapter(
            listOf<TabEntry>(
                TabEntry(ItemFactory(10), ScrollPolicy.ARTICLE_PAGE, PageBinders.ARTICLE),
                TabEntry(ItemFactory(11), ScrollPolicy.REMOTE_CONFIG_PAGE, PageBinders.REMOTE),
            )
        )
        // pages shown for each variant
        listAdapter(
            when (vIndex) {
                // Page counts per variant: 1 gives four pages, 2 gives one, 3 gives two, 4 gives
                // three and 5 gives eight, the last of those being a RemoteConfigItem.
                0 -> listOf(
                    ArticleData(
                        title = StringLookup.decrypt(-44899671404648L),
                        content = StringLookup.decrypt(-50873970913384L),
                        image = StringLookup.decrypt(-50783776600168L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-51251928035432L),
                        content = StringLookup.decrypt(-50259790590056L),
                        image = StringLookup.decrypt(-48911170859112L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-49241883340904L),
                        content = StringLookup.decrypt(-21586588921960L),
                        image = StringLookup.decrypt(-20289508798568L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-20620221280360L),
                        content = StringLookup.decrypt(-19494939848808L),
                        image = StringLookup.decrypt(-18038945935464L),
                    ),
                )
                1 -> listOf(
                    ArticleData(
                        title = StringLookup.decrypt(-17819902603368L),
                        content = StringLookup.decrypt(-26109189484648L),
                        image = StringLookup.decrypt(-24313893154920L),
                    ),
                )
                2 -> listOf(
                    ArticleData(
                        title = StringLookup.decrypt(-25117052039272L),
                        content = StringLookup.decrypt(-22351093100648L),
                        image = StringLookup.decrypt(-22707575386216L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-29738436849768L),
                        content = StringLookup.decrypt(-28802133979240L),
                        image = StringLookup.decrypt(-27986090193000L),
                    ),
                )
                3 -> listOf(
                    ArticleData(
                        title = StringLookup.decrypt(-28419881889896L),
                        content = StringLookup.decrypt(-27161456472168L),
                        image = StringLookup.decrypt(-35012656689256L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-34905282506856L),
                        content = StringLookup.decrypt(-32246697750632L),
                        image = StringLookup.decrypt(-31967524876392L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-32959662321768L),
                        content = StringLookup.decrypt(-30949617627240L),
                        image = StringLookup.decrypt(-31864445661288L),
                    ),
                )
                // Only this variant sets remote fields: the first page adds remoteImagePercentage
                // 0.8f to its remoteImageKey, and the rest give only the key. The trailing
                // RemoteConfigItem reads its image string from Firebase Remote Config while the
                // popup is being built, so values activated later do not reach an already built
                // popup.
                4 -> listOf<ArticleEntry>(
                    ArticleData(
                        title = StringLookup.decrypt(-3582086017128L),
                        content = StringLookup.decrypt(-3951453204584L),
                        image = StringLookup.decrypt(-2710207656040L),
                        remoteImagePercentage = 0.8f,
                        remoteImageKey = StringLookup.decrypt(-3040920137832L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-3113934581864L),
                        content = StringLookup.decrypt(-1803969556584L),
                        image = StringLookup.decrypt(-489709564008L),
                        remoteImageKey = StringLookup.decrypt(-957860999272L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-1017990541416L),
                        content = StringLookup.decrypt(-7718139523176L),
                        image = StringLookup.decrypt(-8641557491816L),
                        remoteImageKey = StringLookup.decrypt(-8422514159720L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-8465463832680L),
                        content = StringLookup.decrypt(-5763929403496L),
                        image = StringLookup.decrypt(-6511253713000L),
                        remoteImageKey = StringLookup.decrypt(-6292210380904L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-4793266794600L),
                        content = StringLookup.decrypt(-5179813851240L),
                        image = StringLookup.decrypt(-12468373352552L),
                        remoteImageKey = StringLookup.decrypt(-12249330020456L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-12979474460776L),
                        content = StringLookup.decrypt(-11940092375144L),
                        image = StringLookup.decrypt(-11806948388968L),
                        remoteImageKey = StringLookup.decrypt(-9938637615208L),
                    ),
                    ArticleData(
                        title = StringLookup.decrypt(-9968702386280L),
                        content = StringLookup.decrypt(-10716026695784L),
                        image = StringLookup.decrypt(-8800471281768L),
                        remoteImageKey = StringLookup.decrypt(-9818378530920L),
                    ),
                    RemoteConfigItem(
                        image = Firebase.remoteConfig[StringLookup.decrypt(-874369525411944L)].asString(),
                        title = StringLookup.decrypt(-9848443301992L),
                    ),
                )
                else -> throw NoWhenBranchMatchedException()
            }
        )
        vp.adapter = listAdapter
        // PopupClickListener gets this popup with code 0 for the root and code 1 for the close
        // label, so one class serves both.
        root.setOnClickListener(PopupClickListener(this@ArticleFragment, 0))
        tvClose.setOnClickListener(PopupClickListener(this@ArticleFragment, 1))
        // The go-to-app button's listener also receives the pager, with code 2.
        goToAppBtn2.setOnClickListener(PagerClickListener(2, this@ArticleFragment, vp))
        // Because the job runs in the activity's lifecycleScope, it is cancelled when the activity
        // is destroyed, not when this popup is dismissed.
        activity.lifecycleScope.launch(
            block = ArticleLoadingJob(
                this@ArticleFragment
            )
        )
        // Registered only after the adapter is attached, and given both the adapter and the
        // binding.
        vp.registerOnPageChangeCallback(
            PagerSyncCallback(
                listAdapter,
                viewBinding
            )
        )
        // The event name ends in the 0-based index, so variant 5 appends 4.
        AnalyticsBridge.a(StringLookup.decrypt(-9539205656680L) + vIndex)
    }

    /**
     * Scales about the center from 0.5 to 1.0 over 300 ms, combined with a fade-out, and built as
     * the dismiss animation.
     */
    override fun onCreateDismissAnimation(): Animation { //out
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.apply {
                duration(300L)
                scaleX(0.5f, 1.0f)
                sclaeY(0.5f, 1.0f)
            })
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    /**
     * Uses the same centered 0.5 to 1.0 scale over 300 ms as dismissal, with a fade-in instead.
     */
    override fun onCreateShowAnimation(): Animation { //in
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.apply {
                duration(300L)
                scaleX(0.5f, 1.0f)
                sclaeY(0.5f, 1.0f)
            })
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    /**
     * super.dismiss runs first. The launch that follows goes to the activity's scope, so
     * OnDismissJob can keep running after the popup is gone.
     */
    override fun dismiss(isActivityFinish: Boolean) {
        super.dismiss(isActivityFinish)
        if (!started) {
            activity.lifecycleScope.launch(
                block = OnDismissJob(
                    this@ArticleFragment
                )
            )
            started = true
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }
}
