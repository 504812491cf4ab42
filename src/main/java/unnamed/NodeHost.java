/*
 * NodeHost: the owner that a kind-0 NodeProviderAdapter serves; the adapter asks it for the record
 * at a key. Nothing implements it yet.
 */
package unnamed;

public interface NodeHost {
    NodeRecord nodeAt(int key);
}
