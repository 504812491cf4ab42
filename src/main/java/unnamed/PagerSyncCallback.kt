/*
 * PagerSyncCallback: keeps an article's page indicator on its pager: as many dots as pages, the
 * current one marked.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

class PagerSyncCallback(
    @JvmField val adapter: ArticleListAdapter,
    @JvmField val binding: ArticleBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        binding.pageIndicatorView.count = adapter.itemCount
        binding.pageIndicatorView.selection = position
    }
}
