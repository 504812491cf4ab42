/*
 * TagCallback: a type that LogTagHolder holds; nothing calls a member of it yet.
 */
package unnamed;

public class TagCallback {
}
