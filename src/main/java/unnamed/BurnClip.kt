/*
 * BurnClip: one film burn on the editor's timeline (the burn lane of FilmBurnTimelineView): its id,
 * and where in the clip it starts and how long it lasts, in seconds.
 */
package unnamed

data class BurnClip(val id: Int, val start: Double, val duration: Double) {
    val end: Double
        get() = start + duration
}
