/*
 * Element: a type that ElementTransformer takes and gives; nothing calls a member of it yet.
 */
package unnamed;

public interface Element {
}
