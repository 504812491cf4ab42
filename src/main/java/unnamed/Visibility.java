/*
 * Visibility: a type that Labeled extends; nothing calls a member of it yet.
 */
package unnamed;

public interface Visibility {
}
