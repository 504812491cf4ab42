/*
 * PageChangeHandler: follows the tutorial's pager: the popup's current page and the indicator show
 * the page, and each page shown is logged as an analytics event under that page's name.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.pelnemex.super16.ui.FirstStartFragment
import com.rd.PageIndicatorView

class PageChangeHandler(
    @JvmField val title: TextView?,
    @JvmField val popup: FirstStartFragment,
    @JvmField val nextButton: TextView,
    @JvmField val indicator: PageIndicatorView,
    @JvmField val closeButton: View
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        popup.currentPage = position
        indicator.selection = position
        AnalyticsBridge.a(popup.eventNames[position])
    }
}
