/*
 * Declares no members of its own; it names a distinct subtype of Syncable.
 */
package unnamed;

public interface SyncableMarker extends Syncable {
}
