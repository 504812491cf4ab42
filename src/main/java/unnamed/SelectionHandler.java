/*
 * SelectionHandler: a type that CardDialog is given and holds; nothing calls a member of it yet.
 */
package unnamed;

public class SelectionHandler {
}
