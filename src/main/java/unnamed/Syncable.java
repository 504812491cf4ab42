/*
 * Syncable: a type that SyncableMarker extends; nothing calls a member of it yet.
 */
package unnamed;

public interface Syncable {
}
