/*
 * Options: the callback options that EglVideoEncoder's j and p take (all native); nothing calls a member of it yet.
 */
package unnamed;

public class Options {
}
