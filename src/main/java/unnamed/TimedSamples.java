/*
 * Holds a value and a sample array; the constructor passes this, the first value and samples to a
 * native method and assigns nothing itself.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class TimedSamples {
  public double value;
  public long[] samples;

  static {
    EventStore.reportTrace(79);
  }

  private static native void recordTraceATULb635QhHsc2F(Object target, double value, Object samples);

  public TimedSamples(double value, double secondValue, long[] samples, String label) {
    String[] table = Strings.table;
    StringDecoder.decode(-1418513364535402L, table);
    StringDecoder.decode(-1418539134339178L, table);
    TimedSamples.recordTraceATULb635QhHsc2F(this, value, samples);
  }
}
