/*
 * KeySource: the keys that KeySetProvider joins with a KeyMaps' keys.
 */
package unnamed;

public interface KeySource {
    Iterable primaryKeys();

    Iterable secondaryKeys();
}
