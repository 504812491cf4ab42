/*
 * Listener: a type that ActivityDialog is given and holds; nothing calls a member of it yet.
 */
package unnamed;

public class Listener {
}
