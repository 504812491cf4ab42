/*
 * Maps MappedType ordinals to switch labels; ordinals 1 and 2 map to themselves and every other
 * ordinal maps to 0.
 */
package unnamed;

public abstract class TypeSwitchMap {
  // maps enum ordinals to switch case labels
  public static final int[] SWITCH_MAP;

  static {
    int[] map = new int[MappedType.values().length];
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    SWITCH_MAP = map;
  }
}
