/*
 * CacheState: a type that MediaRequest holds; nothing calls a member of it yet.
 */
package unnamed;

public class CacheState {
}
