/*
 * WorkClock: a type that PruneWorkJob holds; nothing calls a member of it yet.
 */
package unnamed;

public class WorkClock {
}
