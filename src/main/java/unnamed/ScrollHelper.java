/*
 * ScrollHelper: a type that BatchStripView holds in scrollHelper; nothing calls a member of it yet.
 */
package unnamed;

public class ScrollHelper {
}
