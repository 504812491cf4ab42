package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends ConcurrentSegment {
    public final SegmentChannel channel;
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment prev, SegmentChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.states = new AtomicReferenceArray(ChannelStates.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void updateSlot(int i, CancellationContext coroutineContext) {
        boolean z = i >= ChannelStates.SEGMENT_SIZE;
        if (z) {
            i -= ChannelStates.SEGMENT_SIZE;
        }
        AtomicReferenceArray atomicReferenceArray = this.states;
        int i2 = i * 2;
        atomicReferenceArray.get(i2);
        // Retries while the slot is in a transient state.
        while (true) {
            Object state = getState(i);
            if ((state instanceof SegmentVisitor) || (state instanceof WaiterHandle)) {
                if (!casState(i, state, z ? ChannelStates.STATE_INTERRUPTED_SEND : ChannelStates.STATE_INTERRUPTED_RECEIVE)) {
                    continue;
                } else {
                    setElement(i, null);
                    releaseSlot(i, !z);
                    if (z) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
            }
            if (state == ChannelStates.STATE_INTERRUPTED_SEND || state == ChannelStates.STATE_INTERRUPTED_RECEIVE) {
                setElement(i, null);
                if (z) {
                    this.channel.getClass();
                    return;
                }
                return;
            }
            if (state != ChannelStates.STATE_RESUMING_BY_BUFFER && state != ChannelStates.STATE_RESUMING) {
                if (state != ChannelStates.STATE_DONE && state != ChannelStates.STATE_BUFFERED && state != ChannelStates.STATE_CLOSED) {
                    ErrorReporter.unexpected(state, "unexpected state: ");
                    return;
                }
                return;
            }
        }
    }

    public final boolean casState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        while (true) {
            if (this.states.compareAndSet(i2, obj, obj2)) {
                return true;
            }
            if (this.states.get(i2) != obj) {
                return false;
            }
        }
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void releaseSlot(int i, boolean z) {
        if (z) {
            SegmentChannel segmentChannel = this.channel;
            segmentChannel.getClass();
            segmentChannel.onSlotReleased((this.id * (long) ChannelStates.SEGMENT_SIZE) + i);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.states.set((i * 2) + 1, obj);
    }
}
