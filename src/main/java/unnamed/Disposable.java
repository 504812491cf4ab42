/*
 * Disposable: a type that TransformHolder implements; nothing calls a member of it yet.
 */
package unnamed;

public interface Disposable {
}
