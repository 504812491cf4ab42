/*
 * ScrollPolicy: the item test of WideTelePopup's grid entry (TabEntry): the entry takes the lenses.
 */
package unnamed

object ScrollPolicy {

    fun accepts(item: Any?): Boolean = item is LensInfo
}
