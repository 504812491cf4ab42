/*
 * CurtainDrawer: a type that BatchSwitchCurtainView holds in curtainDrawer and curtainRenderer; nothing calls a member of it yet.
 */
package unnamed;

public class CurtainDrawer {
}
