/*
 * Immutable grouping of a DescriptorType, a list of items, a GroupOwner and a name, all fixed at
 * construction. The list is stored as passed, so later changes by the caller show through items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupDescriptor {
    public static final int DEFAULT_VALUE;
    public final DescriptorType type;
    public final List items;
    public final GroupOwner owner;
    public final String name;

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public GroupDescriptor(DescriptorType super16EglDrawFrameParams, List list, GroupOwner groupOwner, String str) {
        this.type = super16EglDrawFrameParams;
        this.items = list;
        this.owner = groupOwner;
        this.name = str;
    }
}
