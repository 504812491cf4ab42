/*
 * SourceHandle: a type that DeferredAction and Holder hold; nothing calls a member of it yet.
 */
package unnamed;

public class SourceHandle {
}
