/*
 * Transform that links a filter source to an optional downstream transform. createStream wraps the
 * downstream's stream in a SubscriptionWrapper tied to this object. When there is no downstream,
 * it returns an EmptySubscription instead.
 */
package unnamed;

public final class ChainedTransform extends Transform {
    public final Transform downstream;
    public final FilterSource upstream;

    public ChainedTransform(FilterSource filterSource, Transform transform) {
        this.upstream = filterSource;
        this.downstream = transform;
    }

    @Override
    public final Subscription createStream(StreamContext streamContext, RequestOptions requestOptions) {
        Transform transform = this.downstream;
        if (transform != null) {
            return new SubscriptionWrapper(this, transform.createStream(streamContext, requestOptions));
        }
        return new EmptySubscription(this);
    }
}
