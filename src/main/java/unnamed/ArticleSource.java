/*
 * ArticleSource: a type that ArticleFragment's source1 and source2 fields hold; nothing calls a member of it yet.
 */
package unnamed;

public class ArticleSource {
}
