/*
 * LayoutCallback: a type that ImageViewLayoutListener holds; nothing calls a member of it yet.
 */
package unnamed;

public class LayoutCallback {
}
