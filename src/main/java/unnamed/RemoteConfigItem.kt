/*
 * RemoteConfigItem: the fifth article's last page: a title and a picture whose address remote config
 * gave when the article opened.
 */
package unnamed

data class RemoteConfigItem(val image: String, val title: String) : ArticleEntry
