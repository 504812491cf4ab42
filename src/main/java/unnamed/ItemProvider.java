/*
 * Source of a list of items for its callers.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getItems();
}
