/*
 * StatusCode: a type that SessionState2 returns from getStatus; nothing calls a member of it yet.
 */
package unnamed;

public class StatusCode {
}
