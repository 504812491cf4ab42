/*
 * Starts watching a data source when it is built. It combines the source's data flow with a
 * suspend step into a mapped flow that refers back to this monitor. It then launches a coroutine,
 * in a scope made from the given one, that also receives this monitor. current starts out empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceMonitor {
   public final DataProvider source;
   public final ExecutionContext scope;
   public final AtomicReference current;
   public final MappedFlow flow;

   public ResourceMonitor(ExecutionContext scope, DataProvider source) {
      this.scope = scope;
      this.source = source;
      this.current = new AtomicReference();
      SpeechFlow data = source.getData();
      SuspendStep step = new SuspendStep(3, null, 0);
      this.flow = new MappedFlow(12, new CombinedFlow(data, step, 1), this);
      CoroutineLauncher.launch(ScopeFactory.create(scope), null, null, new SuspendBlock(this, null, 17), 3);
   }
}
