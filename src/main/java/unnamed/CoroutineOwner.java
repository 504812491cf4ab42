/*
 * CoroutineOwner: a type that CoroutineBlock and SuspendLambda hold as their owner; nothing calls a member of it yet.
 */
package unnamed;

public class CoroutineOwner {
}
