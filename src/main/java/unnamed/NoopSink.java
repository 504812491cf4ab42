/*
 * Output sink that ignores every setting and lifecycle call, always reports itself not ready, and
 * only adds a label when described; INSTANCE is a shared singleton.
 */
package unnamed;

public class NoopSink implements OutputSink {
    public static final NoopSink INSTANCE = new NoopSink();

    @Override
    public final void setAttributes(SinkAttributes attributes) {
    }

    @Override
    public final void setMode(int i) {
    }

    @Override
    public final void setClock(SinkClock clock) {
    }

    @Override
    public final void setOutputTarget(OutputTarget target) {
    }

    @Override
    public final void setListener(SinkListener listener) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setParameters(SinkParameters parameters) {
    }

    @Override
    public final void setPriority(int i) {
    }

    @Override
    public final boolean isReady() {
        // Always false, so any caller waiting for readiness never sees this sink as ready.
        return false;
    }

    @Override
    public void attach(SinkHost host) {
    }

    @Override
    public void describe(DescriptionBuilder builder) {
        // The only method with an effect: it adds the "noop" label to the builder's list.
        builder.labels.add("noop");
    }

    @Override
    public final void release() {
    }
}
