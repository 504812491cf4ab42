/*
 * ListItem: the older contract of an item in the app's diffed lists (AddItem, ExternalPresetItem,
 * PredefinedPreset): its stable id, and the payload of a change between two versions of it. Actual
 * is the newer one.
 */
package unnamed

interface ListItem {
    fun getListId(): String

    fun calculatePayload(other: ListItem): Any?
}
