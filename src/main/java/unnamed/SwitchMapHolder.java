/*
 * Builds a lookup from EntryKind ordinal index to switch case number: index 2 maps to case 1,
 * index 4 to 2 and index 5 to 3, and every other index stays 0. A second lookup maps
 * OperationType ordinal 0 to case 1.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            // Each store sits in its own try, so a NoSuchFieldError leaves that entry at 0 without
            // stopping the rest.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            map[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = map;
    }

    // The OperationType map, which stood in SwitchMapHolder.2.java: ordinal 0 maps to case 1.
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
