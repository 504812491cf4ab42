/*
 * SourceSelectionListener: what the camera hands to ChooseSourcePopup and WideTelePopup. It gets the
 * index that the user picked: 0 for photo, 1 for video or 2 for the import of a video in
 * ChooseSourcePopup, a lens's LensInfo.index in WideTelePopup.
 */
package unnamed

fun interface SourceSelectionListener {
    fun onSourceSelected(index: Int)
}
