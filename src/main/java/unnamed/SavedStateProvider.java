/*
 * Supplies a saved-state Bundle in one of two modes, chosen by the constructor used. Kind 1
 * registers itself with a StateRegistry and saves the class names in its set; kind 0 wraps a
 * ScanOwner and saves an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateProvider implements BundleProvider {
    // 0: payload is a ScanOwner; 1: payload holds the class names to restore.
    public final int kind;
    public final Object payload;

    /**
     * The payload is assigned before registerProvider hands out this object, so a saveState call
     * made during registration already sees the set.
     */
    public SavedStateProvider(StateRegistry registryOwner) {
        this.kind = 1;
        this.payload = new LinkedHashSet<>();
        registryOwner.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Object source = this.payload;
        switch (this.kind) {
            case 0: {
                // The bundle is returned empty; the next line only checks that the factory is
                // non-null and throws NullPointerException otherwise.
                Bundle bundle = new Bundle();
                ((ScanOwner) source).getFactory().getClass();
                return bundle;
            }
            default: {
                LinkedHashSet classNames = (LinkedHashSet) source;
                Bundle bundle = new Bundle();
                // Copies the set into a list in insertion order; an empty set saves an empty list.
                bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
                return bundle;
            }
        }
    }

    public SavedStateProvider(ScanOwner scanOwner) {
        this.kind = 0;
        this.payload = scanOwner;
    }
}
