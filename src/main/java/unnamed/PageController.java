/*
 * PageController: a type that BatchStripView holds in pageController; nothing calls a member of it yet.
 */
package unnamed;

public class PageController {
}
