/*
 * GeneratedBuilder subclass that hands its constructor argument unchanged to the parent
 * constructor.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedBuilder {
    public ProtoMessageBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
