/*
 * Passes its GeneratedMessageLite argument unchanged to the GeneratedMessageLite.Builder constructor and adds
 * nothing else.
 */
package unnamed;

public final class ProtoBufferHolder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoBufferHolder(com.google.protobuf.GeneratedMessageLite orig) {
        super(orig);
    }
}
