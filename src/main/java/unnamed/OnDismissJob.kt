/*
 * OnDismissJob: once an article's dismiss animation has run, its pager lets its pages go (and with
 * them their image loads).
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

import com.pelnemex.super16.R
import com.pelnemex.super16.ui.ArticleFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OnDismissJob(@JvmField val popup: ArticleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        popup.contentView.findViewById<ViewPager2>(R.id.vp).adapter = null
    }
}
