/*
 * ParamsKey: a type that SessionState2 and the reflected property classes pass; nothing calls a member of it yet.
 */
package unnamed;

public class ParamsKey {
}
