/*
 * LinkedNode: a type that RemovedMarker holds; nothing calls a member of it yet.
 */
package unnamed;

public class LinkedNode {
}
