/*
 * AdCatalog: the ads that AboutPopup shows one of, each an image and the page that a tap opens. The
 * catalog's entries were among the hidden strings: one placeholder entry (a placeholder image, an
 * address that is clearly not real) stands in their place.
 */
package unnamed

object AdCatalog {

    class Ad(@JvmField val imageUrl: String, @JvmField val linkUrl: String)

    @JvmField
    val ads = listOf(
        Ad("android.resource://com.pelnemex.super16/drawable/ad_placeholder", "https://example.invalid/ad")
    )
}
