/*
 * Completable: a type that SessionState2 extends; nothing calls a member of it yet.
 */
package unnamed;

public interface Completable {
}
