/*
 * PlayerConfig: a type that LivePlayer's constructor is passed; nothing calls a member of it yet.
 */
package unnamed;

public class PlayerConfig {
}
