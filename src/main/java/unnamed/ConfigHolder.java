/*
 * Serializable holder that pairs a new ConfigStore with a version number that is always 2.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigHolder implements Serializable {
    public final int version;
    public final ConfigStore configStore;

    public ConfigHolder() {
        this.configStore = new ConfigStore();
        this.version = 2;
    }

    static {
        com.metrics.session.EventStore.collectTrace(13);
    }
}
