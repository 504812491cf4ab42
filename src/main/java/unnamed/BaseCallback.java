/*
 * BaseCallback: a type that ErrorCallback extends; nothing calls a member of it yet.
 */
package unnamed;

public interface BaseCallback {
}
