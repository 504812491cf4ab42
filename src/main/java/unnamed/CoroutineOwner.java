/*
 * CoroutineOwner: a type that SuspendLambda holds as its owner; nothing calls a member of it yet.
 */
package unnamed;

public class CoroutineOwner {
}
