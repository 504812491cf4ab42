package unnamed;

public abstract class DefaultSettings {
  public static final FirstSetting DEFAULT_FIRST = FirstSetting.INSTANCE;
  public static final SecondSetting DEFAULT_SECOND = SecondSetting.INSTANCE;
}
