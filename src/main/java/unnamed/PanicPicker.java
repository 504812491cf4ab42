/*
 * A picker whose answer never depends on the pick arguments. The throwable constructor sets kind
 * 0, wraps the error in an INTERNAL status and builds one PickOutcome that is returned on every
 * pick. The status constructor sets kind 1, stores the CallStatus, and wraps it with
 * PickOutcome.withError on each call.
 */
package unnamed;

public final class PanicPicker extends PickerBase {

    public final int kind;
    public final Object value;

    public PanicPicker(Throwable error) {
        super();
        kind = 0;
        CallStatus status = CallStatus.INTERNAL.withDescription("Panic! This is a bug!").withCause(error);
        PickOutcome noResult = PickOutcome.NO_RESULT;
        StateChecks.check("drop status shouldn't be OK", !status.isOk());
        value = new PickOutcome(null, null, status, true);
    }

    @Override
    public final PickOutcome pick(PickInfo args) {
        // kind is fixed by the constructor that ran, so the type of value always matches it: a
        // PickOutcome for 0, a CallStatus for 1.
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return (PickOutcome) value;
            default:
                return PickOutcome.withError((CallStatus) value);
        }
    }

    @Override
    public String toString() {
        // Only the throwable form describes its stored outcome; the status form falls back to the
        // base toString.
        switch (kind) {
            case 0: {
                ObjectDescriber helper = new ObjectDescriber(PanicPicker.class.getSimpleName());
                helper.add((PickOutcome) value, "panicPickResult");
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    public PanicPicker(CallStatus status) {
        super();
        kind = 1;
        this.value = status;
    }
}
