/*
 * Implements a one-argument function with a native invoke; the AnimationHolder constructor ignores
 * its argument and always stores 18.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class IndexedFunction implements kotlin.jvm.functions.Function1 {
  public final int arity;

  @Override
  public final native Object invoke(Object argument);

  static {
    EventStore.reportTrace(71);
  }

  public IndexedFunction(AnimationHolder animationHolder) {
    this.arity = 18;
  }

  public IndexedFunction(int arity) {
    this.arity = arity;
  }
}
