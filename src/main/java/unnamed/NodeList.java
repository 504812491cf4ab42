/*
 * List of nodes that can be copied, sorted with a comparator, and read as a plain list.
 */
package unnamed;

import java.util.List;

public interface NodeList extends List {
    List asPlainList();

    NodeList copy();

    void sortWith(ElementComparator elementComparator);

    Object getAt(int i);
}
