/*
 * ResourceKey: a type that StateHolder holds as its context; nothing calls a member of it yet.
 */
package unnamed;

public class ResourceKey {
}
