/*
 * StripListener: a type that BatchStripView passes to T(...); nothing calls a member of it yet.
 */
package unnamed;

public class StripListener {
}
