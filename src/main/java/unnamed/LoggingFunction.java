/*
 * Five shared instances named for log levels, each a two-argument function whose invoke runs in
 * native code. The constants are null as written in Java. The static block records a trace number
 * and then runs a native initializer.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class LoggingFunction implements kotlin.jvm.functions.Function2 {
    public static final LoggingFunction LEVEL_VERBOSE = null;
    public static final LoggingFunction LEVEL_DEBUG = null;
    public static final LoggingFunction LEVEL_INFO = null;
    public static final LoggingFunction LEVEL_WARN = null;
    public static final LoggingFunction LEVEL_ERROR = null;

    private static native void logActivity4EBnQ96Dldun();

    @Override
    public final native Object invoke(Object first, Object second);

    public final int level;

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(61);
        logActivity4EBnQ96Dldun();
    }

    public LoggingFunction(int level) {
        this.level = level;
    }
}
