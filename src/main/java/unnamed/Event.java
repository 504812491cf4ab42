/*
 * Immutable value object for an event: a timestamp, a type, app and device data, and optional log
 * and rollouts. equals and hashCode use all six fields, with log and rollouts allowed to be null,
 * and toBuilder copies them into an EventBuilder for modified copies.
 */
package unnamed;

public final class Event extends EventBase {
    public final App app;
    public final Device device;
    public final Log log;
    public final Rollouts rollouts;
    public final long timestamp;
    public final String type;

    public Event(long j, String str, App app, Device device, Log log, Rollouts rollouts) {
        this.timestamp = j;
        this.type = str;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public final EventBuilder toBuilder() {
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.timestamp = this.timestamp;
        eventBuilder.type = this.type;
        eventBuilder.app = this.app;
        eventBuilder.device = this.device;
        eventBuilder.log = this.log;
        eventBuilder.rollouts = this.rollouts;
        eventBuilder.state = (byte) 1;
        return eventBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            Event event = (Event) obj;
            // type, app and device are compared with equals directly and so must be non-null,
            // while log and rollouts use null-aware comparisons in which two nulls count as equal.
            if (this.timestamp == event.timestamp && this.type.equals(event.type) && this.app.equals(event.app) && this.device.equals(event.device)) {
                Log log = this.log;
                Log log2 = event.log;
                if (log == null ? log2 == null : log.equals(log2)) {
                    Rollouts rollouts = this.rollouts;
                    Rollouts rollouts2 = event.rollouts;
                    if (rollouts != null ? rollouts.equals(rollouts2) : rollouts2 == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // The hash starts from the timestamp folded to an int by xoring its high and low 32 bits,
        // then repeatedly xors with 1000003, multiplies, and xors in the next field's hash, with a
        // null log or rollouts contributing 0. For example, timestamp 1 gives 1 ^ 1000003 =
        // 1000002 before the first multiply.
        int hashCode = (((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        Rollouts rollouts = this.rollouts;
        return hashCode ^ (rollouts != null ? rollouts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null log or rollouts prints as "null".
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
