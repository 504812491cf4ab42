/*
 * g77: a type that IntPair implements; nothing calls a member of it yet.
 */
package unnamed;

public interface g77 {
}
