/*
 * PageItem: a type that PageEventListener passes; nothing calls a member of it yet.
 */
package unnamed;

public class PageItem {
}
