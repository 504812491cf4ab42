/*
 * What a finger on FilmBurnTimelineView does until it lifts: scrubs the playhead, moves the selected
 * film burn, or rests on the selected burn's delete badge.
 */
package unnamed;

public enum TimelineDragState {
    SCRUB,
    MOVE,
    DELETE
}
