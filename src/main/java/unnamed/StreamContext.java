/*
 * StreamContext: a type that BatchSwitchCurtainView and BatchControlSnapshotLayer hold as frame timers; nothing calls a member of it yet.
 */
package unnamed;

public class StreamContext {
}
