package unnamed;

public abstract class ValueWriter {

  public ValueWriter() {}

  /**
   * Writes the given element to the target.
   *
   * @param writer target to write to.
   * @param element Data to write.
   */
  public abstract void write(WriteTarget writer, Object element);

  public ValueWriter(int i) {}
}
