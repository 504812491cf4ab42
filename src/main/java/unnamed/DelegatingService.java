/*
 * Forwards every ChannelHelper operation to getDelegate(). It calls getDelegate() again on each
 * use instead of caching the result, so a subclass may return a different delegate over time.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingService extends ChannelHelper {
    public abstract ChannelHelper getDelegate();

    @Override
    public final ChannelLog getOptions() {
        return this.getDelegate().getOptions();
    }

    @Override
    public final ScheduledExecutorService getScheduler() {
        return this.getDelegate().getScheduler();
    }

    @Override
    public final SyncContext getExecutor() {
        return this.getDelegate().getExecutor();
    }

    @Override
    public final void close() {
        this.getDelegate().close();
    }

    /**
     * Not final, so subclasses can intercept new calls before they reach the delegate.
     */
    @Override
    public CallHandle newCall(AnimationHolder methodDescriptor) {
        return this.getDelegate().newCall(methodDescriptor);
    }

    @Override
    public final String toString() {
        // Prints only the delegate, under the label "delegate".
        StringHelper helper = CallHandle.stringHelper(this);
        helper.add(this.getDelegate(), "delegate");
        return helper.toString();
    }

    @Override
    public void configure(BalancerState loadBalancerConfig, SelectionPolicy policySelection) {
        this.getDelegate().configure(loadBalancerConfig, policySelection);
    }
}
