/*
 * FirstSetting: the one instance that DefaultSettings names as its default; nothing calls a member
 * of it yet.
 */
package unnamed;

public final class FirstSetting {
    public static final FirstSetting INSTANCE = new FirstSetting();
}
