/*
 * ScanOwner: a type that DeferredAction holds; nothing calls a member of it yet.
 */
package unnamed;

public class ScanOwner {
}
