/*
 * PagerSetupTask: gives the tutorial's pages to its pager's adapter and their count to the page
 * indicator.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

import com.pelnemex.super16.ui.FirstStartFragment
import com.rd.PageIndicatorView

import kotlinx.coroutines.CoroutineScope

class PagerSetupTask(
    @JvmField val pager: ViewPager2,
    @JvmField val popup: FirstStartFragment,
    @JvmField val adapter: ArticleListAdapter,
    @JvmField val indicator: PageIndicatorView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter(popup.pages)
        indicator.count = popup.pages.size
        indicator.selection = popup.currentPage
    }
}
