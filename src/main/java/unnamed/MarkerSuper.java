/*
 * MarkerSuper: a type that ScopedMarker extends; nothing calls a member of it yet.
 */
package unnamed;

public interface MarkerSuper {
}
