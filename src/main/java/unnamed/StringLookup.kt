/*
 * StringLookup: the popups' other spellings of the hidden-string lookup (resolve, decrypt). Both
 * go to Strings.decode, so an id gives the same opaque token whichever spelling asks.
 */
package unnamed

object StringLookup {

    @JvmStatic
    fun resolve(id: Long): String = Strings.decode(id)

    @JvmStatic
    fun decrypt(id: Long): String = Strings.decode(id)
}
