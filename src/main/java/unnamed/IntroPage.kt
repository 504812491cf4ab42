/*
 * IntroPage: a page of the first-start tutorial: its text and its picture (a bitmap, or else a
 * drawable resource).
 */
package unnamed

import android.graphics.Bitmap

data class IntroPage(val text: String, val bitmap: Bitmap?, val drawable: Int?) : ArticleEntry
