/*
 * Supplier holding a MediaExtractor with two indices; invoke() is native and reads them.
 */
package unnamed;

import android.media.MediaExtractor;

import com.metrics.session.EventStore;
import kotlin.jvm.functions.Function0;

public final class MediaTrackSupplier implements Function0 {
    public final int index;
    public final MediaExtractor extractor;
    public final int offset;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(690);
    }

    /**
     * The fields are final and set before any native use.
     */
    public MediaTrackSupplier(MediaExtractor mediaExtractor, int offset, int index) {
        this.index = index;
        this.extractor = mediaExtractor;
        this.offset = offset;
    }

    @Override
    public final native Object invoke();
}
