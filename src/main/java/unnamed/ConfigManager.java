/*
 * Bundles a preference source, a clock, a state store and a frame-metrics tracker given at
 * construction with a weak-keyed cache and one logger shared across all instances.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ConfigManager {
    public static final FrameMetricsLogger LOGGER = FrameMetricsLogger.getInstance();
    /**
     * Entries vanish once their key is no longer strongly reachable elsewhere; WeakHashMap itself
     * does no locking.
     */
    public final WeakHashMap cache = new WeakHashMap<>();
    public final PreferenceSource preferences;
    public final TimeSource clock;
    public final StateStore store;
    public final FrameMetricsTracker factory;

    public ConfigManager(PreferenceSource preferences, TimeSource clock, StateStore store, FrameMetricsTracker factory) {
        this.preferences = preferences;
        this.clock = clock;
        this.store = store;
        this.factory = factory;
    }
}
