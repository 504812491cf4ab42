/*
 * SurfaceOwner: a type that VideoRecorder holds or passes; nothing calls a member of it yet.
 */
package unnamed;

public interface SurfaceOwner {
}
