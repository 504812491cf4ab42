/*
 * Restoration: a type that BatchStripView passes to R(...) and returns from getRestoration(); nothing calls a member of it yet.
 */
package unnamed;

public class Restoration {
}
