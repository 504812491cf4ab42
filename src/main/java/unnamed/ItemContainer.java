/*
 * ItemContainer: a type that ItemSource extends; nothing calls a member of it yet.
 */
package unnamed;

public interface ItemContainer {
}
