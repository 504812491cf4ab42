/*
 * A Supplier pairing a QueueController with a RenderQueueCardView and an int kind; invoke is
 * native, so its behavior comes entirely from the native implementation.
 */
package unnamed;

import com.pelnemex.super16.widget.RenderQueueCardView;
import com.metrics.session.EventStore;
import kotlin.jvm.functions.Function0;

public final class NativeCardAction implements Function0 {

    public final int kind;
    public final QueueController owner;
    public final RenderQueueCardView card;

    static {
        EventStore.collectTrace(451);
    }

    public NativeCardAction(QueueController owner, RenderQueueCardView card, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final native Object invoke();
}
