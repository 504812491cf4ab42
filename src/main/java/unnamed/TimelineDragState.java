/*
 * What a finger on FilmBurnTimelineView does until it lifts: scrubs the playhead, moves the selected
 * film burn, rests on the selected burn's delete badge, or drags the start or the end trim handle.
 */
package unnamed;

public enum TimelineDragState {
    SCRUB,
    MOVE,
    DELETE,
    TRIM_START,
    TRIM_END
}
