package unnamed;

public final class Tolerance {
  public static final Tolerance DEFAULT = new Tolerance(0.07f);
  public final float value;
  public Tolerance(float value) {
    this.value = value;
  }
}
