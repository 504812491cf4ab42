/*
 * StripEntry: a type that BatchStripView holds in currentEntry and passes to F, K and l; nothing calls a member of it yet.
 */
package unnamed;

public class StripEntry {
}
