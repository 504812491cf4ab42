/*
 * ArticleLoadingJob: once remote config has been fetched (or the fetch has failed, as it does
 * without a network: then the values already active or the defaults count), the article pages that
 * name a remote image key take their picture from remote config where it has one there.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.ArticleFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class ArticleLoadingJob(@JvmField val popup: ArticleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = Firebase.remoteConfig
        try {
            config.fetchAndActivate().await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val adapter = popup.contentView.findViewById<ViewPager2>(R.id.vp).adapter as ArticleListAdapter
        for (page in adapter.items.filterIsInstance<ArticleData>()) {
            val remote = page.remoteImageKey?.let { config.getString(it) }
            if (!remote.isNullOrEmpty()) page.image = remote
        }
        adapter.notifyDataSetChanged()
    }
}
