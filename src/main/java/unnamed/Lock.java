/*
 * Lock: a type that Locks holds as its shared lock; nothing calls a member of it yet.
 */
package unnamed;

public class Lock {
}
