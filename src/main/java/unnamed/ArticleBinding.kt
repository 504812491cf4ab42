/*
 * ArticleBinding: the views of res/layout/popup_article that ArticleFragment binds, shared by its
 * page-change callback.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.rd.PageIndicatorView

class ArticleBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val goToAppBtn2: TextView,
    @JvmField val layer: View,
    @JvmField val pageIndicatorView: PageIndicatorView,
    @JvmField val tvClose: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val vp: ViewPager2
)
