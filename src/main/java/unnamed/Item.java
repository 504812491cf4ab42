/*
 * Item: a type that ActivityDialog holds in its static item array; nothing calls a member of it yet.
 */
package unnamed;

public class Item {
}
