/*
 * CommitTask: a type that BatchStripView holds in commitTask; nothing calls a member of it yet.
 */
package unnamed;

public class CommitTask {
}
