/*
 * Adds display-cutout handling on top of InsetsImplBase by reading the platform WindowInsets it
 * holds. Cutout queries and consumption are forwarded to the platform object and the results are
 * rewrapped. Equality compares both the platform insets and the root insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsImplBase {
    public DisplayCutoutInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        return InsetsCompat.wrap(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // When there is no cutout, the method returns null instead of a wrapper around nothing.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DisplayCutoutInsets) {
            DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) other;
            return Objects.equals(platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(rootInsets, displayCutoutInsets.rootInsets);
        }
        return false;
    }

    /**
     * Hashing on platformInsets alone stays consistent with equals, because equal objects always
     * share platformInsets.
     */
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
