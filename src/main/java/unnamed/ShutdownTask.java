/*
 * Runnable that performs one channel step chosen by kind. Kind 0 shuts down gracefully, kind 1
 * shuts down forcefully, and any other kind makes the channel leave idle. Both shutdown kinds
 * clear shutdownRef if it still holds SENTINEL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class ShutdownTask implements Runnable {
    public final ChannelImpl channel;
    public final int kind;

    public ShutdownTask(ChannelImpl channelImpl, int kind) {
        this.kind = kind;
        channel = channelImpl;
    }

    @Override
    public final void run() {
        switch(kind) {

            case 0:
                ChannelImpl channelImpl = channel;
                // While a listener collection exists, the graceful step does nothing at all.
                if (channelImpl.state.listeners == null) {
                    if (channelImpl.shutdownRef.get() == ChannelImplState.SENTINEL) {
                        channelImpl.shutdownRef.set(null);
                    }

                    channelImpl.state.pendingCalls.setState(ChannelImplState.SHUTDOWN_STATE);
                }
                return;
            case 1:
                if (channel.shutdownRef.get() == ChannelImplState.SENTINEL) {
                    channel.shutdownRef.set(null);
                }
                Collection<ShutdownListener> shutdownListeners = channel.state.listeners;

                if (shutdownListeners != null) {
                    for (ShutdownListener shutdownListener : shutdownListeners) {
                        // Listeners hear of the shutdown before the pending calls change state.
                        // Each gets the same message and a null second argument.
                        shutdownListener.onShutdown("Channel is forcefully shutdown", null);
                    }
                }

                ChannelImplState channelImplState = channel.state;
                PendingCalls pendingCalls = channelImplState.pendingCalls;
                pendingCalls.setState(ChannelImplState.SHUTDOWN_NOW_STATE);

                ArrayList<PendingCall> pendingCallsList;
                synchronized (pendingCalls.lock) {
                    // The pending set is copied under its lock and the calls are cancelled outside
                    // it, so cancel runs without the lock held even if it changes the set.
                    pendingCallsList = new ArrayList<PendingCall>((HashSet) pendingCalls.pending);
                }
                for (PendingCall pendingCall : pendingCallsList) {
                    pendingCall.cancel(ChannelImplState.SHUTDOWN_NOW_STATE);
                }
                ((ChannelImplState) pendingCalls.state).delayedTransport.shutdown(ChannelImplState.SHUTDOWN_NOW_STATE);


                return;
            default:
                channel.state.exitIdle();
                return;
        }
    }
}
