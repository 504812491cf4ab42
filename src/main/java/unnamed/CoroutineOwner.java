/*
 * CoroutineOwner: a type that CoroutineBlock holds; nothing calls a member of it yet.
 */
package unnamed;

public class CoroutineOwner {
}
