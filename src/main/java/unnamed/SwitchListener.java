/*
 * SwitchListener: a type that FrameSwitchCover holds or passes; nothing calls a member of it yet.
 */
package unnamed;

public class SwitchListener {
}
