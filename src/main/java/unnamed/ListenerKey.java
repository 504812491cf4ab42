/*
 * ListenerKey: a listener and the name it was held under (ListenerHolder keeps one).
 */
package unnamed;

public final class ListenerKey {
    public final Object listener;
    public final String name;

    public ListenerKey(Object listener, String name) {
        this.listener = listener;
        this.name = name;
    }
}
