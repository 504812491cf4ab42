/*
 * Holds a session state and a trace context; loading the class reports 292 to EventStore and then
 * runs a native hook.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class SessionTracer {
  public static final SessionTracer NONE = null;
  public ExtraParams sessionState;
  public TraceContext traceContext;

  private static native void observeTraceeIq6zN02xPWfz();

  static {
    EventStore.reportTrace(292);
    SessionTracer.observeTraceeIq6zN02xPWfz();
  }
}
