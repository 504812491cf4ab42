/*
 * GroupOwner: a type that GroupDescriptor holds; nothing calls a member of it yet.
 */
package unnamed;

public class GroupOwner {
}
