/*
 * ProgressOwner: a type that FocusReticleView holds or passes; nothing calls a member of it yet.
 */
package unnamed;

public class ProgressOwner {
}
