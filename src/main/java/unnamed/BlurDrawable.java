/*
 * BlurDrawable: a type that BlurredConstraintLayout holds or passes; nothing calls a member of it yet.
 */
package unnamed;

public class BlurDrawable {
}
