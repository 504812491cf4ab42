/*
 * Passes the given message straight to GeneratedBuilder's constructor and adds no behavior.
 */
package unnamed;

public final class ProtoMessageHolder extends GeneratedBuilder {
  public ProtoMessageHolder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
