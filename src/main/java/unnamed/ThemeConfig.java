/*
 * Maps one variant number onto two sets of Android resource ids, dark and light, covering colors,
 * the dialog style and the theme flags. Every getter switches on variant in the same way: 0 picks
 * the dark value, and any other number, positive or negative, picks the light one. variant is
 * final, so an instance always answers consistently.
 */
package unnamed;

import com.pelnemex.super16.R;

public class ThemeConfig extends ThemeBase {
    // 0 selects the dark resources, any other value the light ones.
    public final int variant;

    @Override
    public final int getAccentColor() {
        switch (this.variant) {
            case 0:
                return R.color.colorAccentLight;
            default:
                return R.color.colorAccentLight_light;
        }
    }

    @Override
    public final int getErrorColor() {
        switch (this.variant) {
            case 0:
                return R.color.custom_red;
            default:
                return R.color.colorAccent_light;
        }
    }

    @Override
    public final int getAccentTextColor() {
        switch (this.variant) {
            case 0:
                return R.color.colorAccent_text;
            default:
                return R.color.colorAccent_text_light;
        }
    }

    /**
     * Unlike the other getters this one is not final, so a subclass may supply a different
     * background.
     */
    @Override
    public int getBackgroundColor() {
        switch (this.variant) {
            case 0:
                return R.color.dark_bg;
            default:
                return R.color.light_bg;
        }
    }

    @Override
    public final int getThemeVariant() {
        // Normalizes variant to 0 or 1, so a variant of 7 or -2 reports 1, which matches
        // isLightTheme returning true.
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public final int getDialogStyle() {
        switch (this.variant) {
            case 0:
                return R.style.CameraRoll_Theme_Dialog;
            default:
                return R.style.CameraRoll_Theme_Light_Dialog;
        }
    }

    @Override
    public final int getTextColor() {
        switch (this.variant) {
            case 0:
                return R.color.white;
            default:
                return R.color.grey_800;
        }
    }

    @Override
    public final int getTranslucentColor() {
        switch (this.variant) {
            case 0:
                return R.color.white_translucent2;
            default:
                return R.color.grey_900_translucent1;
        }
    }

    @Override
    public final int getPrimaryColor() {
        switch (this.variant) {
            case 0:
                return R.color.black_translucent2;
            default:
                return R.color.colorPrimary_light;
        }
    }

    @Override
    public final boolean isLightTheme() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isTranslucent() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    public ThemeConfig(int variant) {
        // The superclass always receives 18, whatever the variant.
        super(18);
        this.variant = variant;
    }
}
