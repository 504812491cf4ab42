/*
 * ResourceKey2: a type that CallListener.onCallEnded(...) takes; nothing calls a member of it yet.
 */
package unnamed;

public class ResourceKey2 {
}
