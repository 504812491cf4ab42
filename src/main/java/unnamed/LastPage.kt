/*
 * LastPage: the tutorial's closing page, a text alone; a tap on it closes the tutorial (TabAction).
 */
package unnamed

data class LastPage(val text: String) : ArticleEntry
