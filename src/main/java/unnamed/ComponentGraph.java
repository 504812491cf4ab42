/*
 * Wires together the services a component pipeline runs on: transport, storage, clocks, executors,
 * uploader, listeners, filters and context factory. The main constructor stores what it is given,
 * fills the encoder, scheduler, worker pool and time source with fixed defaults, and builds the
 * pipeline last. The secondary constructor supplies a fixed executor, uploader and filter list,
 * and picks two defaults by mask. Every field is final, so the graph never changes after
 * construction.
 */
package unnamed;

import java.util.List;

public final class ComponentGraph {
    public final TaskExecutor executor;
    public final MetricsRegistry metrics;
    public final Uploader uploader;
    public final Iterable listeners;
    public final DataStorage storage;
    public final ApplicationHandle application;
    public final TimeClock clock;
    public final Transport transport;
    public final GraphConfig config;
    public final ExtensionLookup clockSource;
    public final List filters;
    public final PayloadEncoder encoder;
    public final ServiceProvider timeSource;
    public final IdGenerator idGenerator;
    public final TaskScheduler scheduler;
    public final ContextFactory contextFactory;
    public final ComponentPipeline pipeline;
    public final SessionLogger logger;
    public final ServiceProvider workerPool;
    public final EventSink eventSink;

    public ComponentGraph(ApplicationHandle application, Transport transport, TimeClock clock, SessionLogger logger,
                          DataStorage storage, TaskExecutor executor, Uploader uploader, Iterable listeners,
                          GraphConfig config, IdGenerator idGenerator, EventSink eventSink,
                          ExtensionLookup clockSource, MetricsRegistry metrics, TypeMapper mapper, List filters,
                          ContextFactory contextFactory) {
        // Only transport, clockSource, metrics and contextFactory are checked; a null among these
        // throws NullPointerException, while the other arguments may be null.
        transport.getClass();
        clockSource.getClass();
        metrics.getClass();
        contextFactory.getClass();
        this.application = application;
        this.transport = transport;
        this.encoder = PayloadEncoder.DEFAULT;
        this.clock = clock;
        this.logger = logger;
        this.storage = storage;
        this.scheduler = TaskScheduler.DEFAULT;
        this.executor = executor;
        this.workerPool = ServiceProvider.DEFAULT;
        this.uploader = uploader;
        this.listeners = listeners;
        this.config = config;
        this.timeSource = DefaultServiceProvider.INSTANCE;
        this.idGenerator = idGenerator;
        this.eventSink = eventSink;
        this.clockSource = clockSource;
        this.metrics = metrics;
        this.filters = filters;
        this.contextFactory = contextFactory;
        // Built last, so every other field is already assigned when this object is passed to the
        // pipeline.
        this.pipeline = new ComponentPipeline(this);
    }

    // Each set bit in mask marks an argument that falls back to its default.
    public ComponentGraph(ApplicationHandle application, Transport transport, WallClock clock, SessionTracker logger,
                          DataStorage storage, Iterable listeners, GraphConfig config, IdGenerator idGenerator,
                          EventSink eventSink, ExtensionLookup clockSource, MetricsRegistry metrics,
                          TypeMapper mapper, int mask) {
        // For example, mask 0x10000 replaces metrics with DefaultMetrics.INSTANCE, so a null
        // metrics argument still passes the check. Without bit 0x80000, the context factory is
        // ContextFactories.STANDARD.
        this(application, transport, clock, logger, storage, TaskExecutor.DEFAULT, MediaRuntime.INSTANCE, listeners,
                config, idGenerator, eventSink, clockSource,
                (mask & 0x10000) != 0 ? DefaultMetrics.INSTANCE : metrics, mapper,
                ListUtils.listOf(DefaultFilter.INSTANCE),
                (mask & 0x80000) != 0 ? AlternateContextFactory.INSTANCE : ContextFactories.STANDARD);
    }
}
