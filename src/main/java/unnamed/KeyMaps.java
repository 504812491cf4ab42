/*
 * KeyMaps: the two maps whose keys KeySetProvider joins with a KeySource's keys.
 */
package unnamed;

import java.util.Map;

public class KeyMaps {
    public Map primary;
    public Map secondary;
}
