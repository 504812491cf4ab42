/*
 * Stores one trace event as an immutable value made of a description, a severity, a nanosecond
 * timestamp and a subchannel reference. equals and hashCode cover the same four fields plus a
 * fixed null slot, so events that are equal always hash the same. toString labels each field,
 * including a channelRef entry that is always null.
 */
package unnamed;

import java.util.Arrays;

public final class ChannelTraceEvent {
  public final String description;
  public final Severity severity;
  public final long timestampNanos;
  public final SubchannelRef subchannelRef;

  public ChannelTraceEvent(String description, Severity severity, long timestampNanos, SubchannelRefImpl subchannelRef) {
    this.description = description;
    this.severity = severity;
    this.timestampNanos = timestampNanos;
    this.subchannelRef = subchannelRef;
  }

  @Override
  public final boolean equals(Object obj) {
    // A null or a different type fails the instanceof check and returns false.
    if (obj instanceof ChannelTraceEvent) {
      ChannelTraceEvent channelTraceEvent = (ChannelTraceEvent) obj;
      if (EqualityUtils.equal(this.description, channelTraceEvent.description) && EqualityUtils.equal(this.severity, channelTraceEvent.severity)) {
        long timestamp = this.timestampNanos;
        long otherTimestamp = channelTraceEvent.timestampNanos;
        boolean equal = true;
        // Timestamps must match exactly; events 1 ns apart are not equal.
        if (!(timestamp == otherTimestamp) || !EqualityUtils.equal(null, null) || !EqualityUtils.equal(this.subchannelRef, channelTraceEvent.subchannelRef)) {
          equal = false;
        }
        return equal;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Long timestampNanos = this.timestampNanos;
    SubchannelRef subchannelRef = this.subchannelRef;
    // The five slots follow the order of the fields in equals; changing one without the other
    // breaks the hash contract.
    Object[] enumArr = new Object[5];
    enumArr[0] = this.description;
    enumArr[1] = this.severity;
    enumArr[2] = timestampNanos;
    enumArr[3] = null;
    enumArr[4] = subchannelRef;
    return Arrays.hashCode(enumArr);
  }

  @Override
  public final String toString() {
    FieldStringHelper toStringHelper = ToStringHelpers.toStringHelper(this);
    toStringHelper.add(this.description, "description");
    String str = "severity";
    toStringHelper.add(this.severity, str);
    toStringHelper.addLong(this.timestampNanos, "timestampNanos");
    toStringHelper.add(null, "channelRef");
    toStringHelper.add(this.subchannelRef, "subchannelRef");
    return toStringHelper.toString();
  }
}
