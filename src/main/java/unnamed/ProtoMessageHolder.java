/*
 * Passes the given message straight to GeneratedMessageLite.Builder's constructor and adds no behavior.
 */
package unnamed;

public final class ProtoMessageHolder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ProtoMessageHolder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
