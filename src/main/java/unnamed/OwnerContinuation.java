/*
 * Suspension frame bound to an OwnerType. Each resumption stores the input and hands the frame
 * back to OwnerType.resume.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public Object value;
    public Channel channel;
    public final OwnerType owner;
    public Object input;
    public int labelState;

    public OwnerContinuation(OwnerType owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets bit 31 of labelState while keeping the lower bits, before the frame goes to
        // OwnerType.resume.
        this.labelState |= Integer.MIN_VALUE;
        return OwnerType.resume(this.owner, this);
    }
}
