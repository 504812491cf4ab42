/*
 * ScrollCallback: a type that LayoutChangeListener holds; nothing calls a member of it yet.
 */
package unnamed;

public class ScrollCallback {
}
