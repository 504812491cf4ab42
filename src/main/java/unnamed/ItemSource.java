/*
 * Read-only access to a container's items, its root item and whether it has any.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends ItemContainer {
    List getItems();
    RootItem getRootItem();
    boolean hasItems();
}
