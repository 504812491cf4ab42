/*
 * Looks up bindings and providers by ResourceKey and lists the registered names, keys and entries.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ComponentLookup {
    Set getNames();

    Binding findBinding(ResourceKey key);

    Collection findBindings(ResourceKey key);

    Provider findProvider(ResourceKey key);

    Set getKeys();

    Set getEntries();
}
