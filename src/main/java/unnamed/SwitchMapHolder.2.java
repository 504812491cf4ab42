package unnamed;

//noinspection unused
public abstract class SwitchMapHolder {
    public final static int[] ordinalMap;

    static {
        int[] map = new int[OperationType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = map;
    }
}
