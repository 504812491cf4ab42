/*
 * SaveTask: a type that BatchStripView holds in saveTask; nothing calls a member of it yet.
 */
package unnamed;

public class SaveTask {
}
