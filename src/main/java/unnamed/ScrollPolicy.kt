/*
 * ScrollPolicy: the item test of a grid or pager entry (TabEntry): the lenses (WideTelePopup), the
 * tutorial's intro pages (PRIMARY) and last page (SECONDARY), the article pages (ARTICLE_PAGE) and
 * the page from remote config (REMOTE_CONFIG_PAGE).
 */
package unnamed

class ScrollPolicy private constructor(private val test: (Any?) -> Boolean) {

    fun accepts(item: Any?): Boolean = test(item)

    companion object {
        @JvmField val LENS = ScrollPolicy { it is LensInfo }
        @JvmField val PRIMARY = ScrollPolicy { it is IntroPage }
        @JvmField val SECONDARY = ScrollPolicy { it is LastPage }
        @JvmField val ARTICLE_PAGE = ScrollPolicy { it is ArticleData }
        @JvmField val REMOTE_CONFIG_PAGE = ScrollPolicy { it is RemoteConfigItem }
    }
}
