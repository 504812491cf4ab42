/*
 * ManagedObject: the type that CleanupReference watches; nothing calls a member of it yet.
 */
package unnamed;

public class ManagedObject {
}
