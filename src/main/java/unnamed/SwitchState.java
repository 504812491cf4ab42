/*
 * SwitchState: a type that BatchSwitchCurtainView holds in switchState; nothing calls a member of it yet.
 */
package unnamed;

public class SwitchState {
}
