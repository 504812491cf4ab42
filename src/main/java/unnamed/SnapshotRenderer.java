/*
 * SnapshotRenderer: a type that BatchControlSnapshotLayer holds in snapshotRenderer; nothing calls a member of it yet.
 */
package unnamed;

public class SnapshotRenderer {
}
