/*
 * Groups one RTSP track's loader, a named ParsedUpdate and a SampleQueue that starts with the
 * owning period's format. cancel can be called more than once: the first call marks the loader
 * session cancelled and notifies the period, and later calls do nothing.
 */
package unnamed;

public final class RtspLoaderWrapper {
    public boolean cancelled;
    public final RtspLoader loader;
    public boolean prepared;
    public final RtspMediaPeriodOwner rtspPeriod;
    public final ParsedUpdate loaderThread;
    public final SampleQueue sampleQueue;

    public RtspLoaderWrapper(RtspMediaPeriodOwner rtspMediaPeriodOwner, SessionDescription sessionDescription, int i, LoaderOptions loaderOptions) {
        this.rtspPeriod = rtspMediaPeriodOwner;
        this.loader = new RtspLoader(rtspMediaPeriodOwner, sessionDescription, i, loaderOptions);
        // The track index i is appended to the name, so each track gets a distinct name.
        this.loaderThread = new ParsedUpdate(StringUtil.appendInt(i, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "));
        this.sampleQueue = new SampleQueue(rtspMediaPeriodOwner.allocator, null, null);
        this.sampleQueue.format = rtspMediaPeriodOwner.format;
    }

    public final void cancel() {
        // This guard means onLoaderCancelled runs at most once for each wrapper.
        if (this.cancelled) {
            return;
        }
        this.loader.session.cancelled = true;
        this.cancelled = true;
        RtspMediaPeriodOwner.onLoaderCancelled(this.rtspPeriod);
    }
}
