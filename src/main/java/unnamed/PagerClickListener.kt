/*
 * PagerClickListener: the "next" button under a pager (the tutorial's, kind 4; an article's, kind 2):
 * it turns to the next page, and on the last page it closes the popup.
 */
package unnamed

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import razerdp.basepopup.BasePopupWindow

class PagerClickListener(
    @JvmField val kind: Int,
    @JvmField val popup: BasePopupWindow,
    @JvmField val pager: ViewPager2
) : View.OnClickListener {

    override fun onClick(v: View) {
        val last = (pager.adapter?.itemCount ?: 0) - 1
        if (pager.currentItem < last) pager.currentItem = pager.currentItem + 1 else popup.dismiss()
    }
}
