/*
 * IndexedCallback: a type that ResultHolder holds (SUCCESS, FAILURE), made with its index; nothing
 * calls a member of it yet.
 */
package unnamed;

public class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
