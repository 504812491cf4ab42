/*
 * BooleanHolder: a boolean that BlurTask hands to BlurredView2.applyBlurResult: true when the blur
 * finished, so that its bitmap may be shown.
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
