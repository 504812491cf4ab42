/*
 * SessionConfig: a type that SessionController takes in withConfig(...) and transfer(...); nothing calls a member of it yet.
 */
package unnamed;

public class SessionConfig {
}
