/*
 * AdapterConfig: the settings that SectionedAdapter hands to its native setup, with the item callback.
 */
package unnamed;

public class AdapterConfig {
    public ItemCallback callback;
}
