/*
 * Contract for a registry of scheduled items. Items can be created, registered, looked up by index
 * or id, filtered by a key set, bound to a config, listed, reset and started.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface Scheduler {
    void reset();

    void register(ScheduledItem item);

    ScheduledItem create(ItemSpec spec, ArrayList items, List extras);

    ArrayList filter(Set keys);

    void setConfig(SchedulerConfig config);

    ScheduledItem getByIndex(int index);

    ScheduledItem getById(int id);

    SchedulerConfig getConfig();

    void bind(ScheduledItem item, SchedulerConfig config);

    List list();

    void start();
}
