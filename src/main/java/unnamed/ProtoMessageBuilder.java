/*
 * GeneratedMessageLite.Builder subclass that hands its constructor argument unchanged to the parent
 * constructor.
 */
package unnamed;

public final class ProtoMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoMessageBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
