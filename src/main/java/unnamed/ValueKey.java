/*
 * ValueKey: a type that SessionState2 returns from getPrimary and getSecondary; nothing calls a member of it yet.
 */
package unnamed;

public class ValueKey {
}
