/*
 * Contract of an item in the app's diffed lists: its stable id, and the payload of a change
 * between two versions of it.
 */
package unnamed

interface Actual {
    val listId: String

    fun calculatePayload(other: Actual): Any?
}
