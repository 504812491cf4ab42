/*
 * DialogHost: a type that ActivityDialog holds; nothing calls a member of it yet.
 */
package unnamed;

public class DialogHost {
}
