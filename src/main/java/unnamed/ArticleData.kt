/*
 * ArticleData: a page of an article: title, text and the picture's address. A page with a
 * remoteImageKey takes its picture from remote config under that key once ArticleLoadingJob has
 * read it (when remote config has a value there); remoteImagePercentage comes with the first page
 * of the fifth article and is kept as given.
 */
package unnamed

data class ArticleData(
    val title: String,
    val content: String,
    var image: String,
    val remoteImagePercentage: Float? = null,
    val remoteImageKey: String? = null
) : ArticleEntry
