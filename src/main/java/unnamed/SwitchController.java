/*
 * SwitchController: a type that BatchSwitchCurtainView holds in switchController; nothing calls a member of it yet.
 */
package unnamed;

public class SwitchController {
}
