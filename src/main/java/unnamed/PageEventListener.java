/*
 * Declares the ten page callbacks an observer receives, each given the affected PageItem. The
 * helper and separator fields are implicitly static and final, so all implementations share one
 * instance of each.
 */
package unnamed;

public interface PageEventListener {

    DefaultHelper helper = new DefaultHelper();
    Separator separator = new Separator(" ");

    void onPageShown(PageItem page);
    void onPageHidden(PageItem page);
    void onPageLoaded(PageItem page);
    void onPageProgress(PageItem page, int progress);
    void onPageRemoved(PageItem page);
    void onPageSelected(PageItem page);
    void onPageMoved(PageItem page);
    void onPageFailed(PageItem page);
    void onPageScrolled(PageItem page, int pixels);
    void onPageReset(PageItem page);
}
