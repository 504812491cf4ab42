package unnamed;

public abstract class AbstractEmptyHolder extends BaseHolder {

  protected AbstractEmptyHolder() {
    super(null);
  }
}
