/*
 * Declares a sorted key/value tree node with red colouring, whose insert, remove and
 * removeMin/removeMax calls return a node and take an explicit Comparator.
 */
package unnamed;

import java.util.Comparator;

public interface TreeNode {

    boolean isEmpty();

    int size();

    boolean isRed();

    Object getKey();

    Object getValue();

    TreeNode getLeft();

    TreeNode getRight();

    TreeNode insert(Object p0, Object p1, Comparator p2);

    TreeNode remove(Object p0, Comparator p1);

    TreeNode removeMin();

    TreeNode removeMax();

    TreeNode combine(int p0, yl3 p1, yl3 p2);
}
