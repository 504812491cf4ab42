/*
 * AppConfig: the build's store variant, which AboutPopup compares with hidden strings (and then
 * ignores the result). This build names no variant.
 */
package unnamed

object AppConfig {
    @JvmField
    var variant: String? = null
}
