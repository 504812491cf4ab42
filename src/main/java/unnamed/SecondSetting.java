/*
 * SecondSetting: the one instance that DefaultSettings names as its default; nothing calls a member
 * of it yet.
 */
package unnamed;

public final class SecondSetting {
    public static final SecondSetting INSTANCE = new SecondSetting();
}
