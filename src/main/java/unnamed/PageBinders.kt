/*
 * PageBinders: how the pages of the tutorial and of the articles fill a page view
 * (res/layout/item_page): an intro page its picture and text, an article page its picture, title
 * and text, the remote-config page its picture and title, the last page its text. Pictures given as
 * an address are loaded with Glide.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pelnemex.super16.R

object PageBinders {

    @JvmField
    val INTRO: (View, Any?) -> Unit = { page, item ->
        val intro = item as IntroPage
        val image = page.findViewById<ImageView>(R.id.pageImage)
        when {
            intro.bitmap != null -> image.setImageBitmap(intro.bitmap)
            intro.drawable != null -> image.setImageResource(intro.drawable)
        }
        page.findViewById<TextView>(R.id.pageTitle).visibility = View.GONE
        page.findViewById<TextView>(R.id.pageText).text = intro.text
    }

    @JvmField
    val ARTICLE: (View, Any?) -> Unit = { page, item ->
        val article = item as ArticleData
        Glide.with(page).load(article.image).into(page.findViewById(R.id.pageImage))
        page.findViewById<TextView>(R.id.pageTitle).text = article.title
        page.findViewById<TextView>(R.id.pageText).text = article.content
    }

    @JvmField
    val REMOTE: (View, Any?) -> Unit = { page, item ->
        val remote = item as RemoteConfigItem
        Glide.with(page).load(remote.image).into(page.findViewById(R.id.pageImage))
        page.findViewById<TextView>(R.id.pageTitle).text = remote.title
        page.findViewById<TextView>(R.id.pageText).visibility = View.GONE
    }

    @JvmField
    val LAST: (View, Any?) -> Unit = { page, item ->
        page.findViewById<ImageView>(R.id.pageImage).visibility = View.GONE
        page.findViewById<TextView>(R.id.pageTitle).visibility = View.GONE
        page.findViewById<TextView>(R.id.pageText).text = (item as LastPage).text
    }
}
