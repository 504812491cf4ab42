/*
 * ArticleEntry: a page of the tutorial (IntroPage, LastPage) or of an article (ArticleData,
 * RemoteConfigItem).
 */
package unnamed

interface ArticleEntry
