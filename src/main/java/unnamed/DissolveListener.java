/*
 * DissolveListener: a type that BatchSwitchCurtainView and BatchControlSnapshotLayer hold; nothing calls a member of it yet.
 */
package unnamed;

public class DissolveListener {
}
