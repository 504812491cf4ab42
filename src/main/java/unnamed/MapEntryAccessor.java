/*
 * Turns the map vk3 into a function: invoke(key) returns map.get(key), and E() and u() both return
 * that same map.
 */
package unnamed;

public final class MapEntryAccessor extends nk3 implements tf3 {
    public final vk3 map;

    public MapEntryAccessor(vk3 map) {
        this.map = map;
    }

    @Override
    public final wk3 E() {
        return this.map;
    }

    @Override
    public final Object invoke(Object value) {
        return this.map.get(value);
    }

    @Override
    public final vf3 u() {
        return this.map;
    }
}
