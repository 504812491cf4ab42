/*
 * An immutable node that links upward to its parent and fixes its depth at construction.
 */
package unnamed;

/**
 * A node in a linked chain of labelled nodes.
 */
public final class ChainNode {

	final public String label;
	final public ChainNode parent;     // null at root
	final public int depth;          // number of nodes up to and including the root

	public ChainNode(String label, ChainNode parent) {

		this.label = label;

		this.parent = parent;

		// A root gets 1 and each child adds one; e.g. a node whose parent's parent is the root
		// gets 3.
		this.depth = parent != null ? parent.depth + 1 : 1;
	}
}
