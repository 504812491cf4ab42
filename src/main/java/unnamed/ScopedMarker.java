package unnamed;

/**
 * Marker interface that adds nothing to MarkerSuper and only tags types.
 */
public interface ScopedMarker extends MarkerSuper {
}
