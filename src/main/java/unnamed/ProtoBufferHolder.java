/*
 * Passes its GeneratedMessageLite argument unchanged to the GeneratedBuilder constructor and adds
 * nothing else.
 */
package unnamed;

public final class ProtoBufferHolder extends GeneratedBuilder {
    public ProtoBufferHolder(com.google.protobuf.GeneratedMessageLite orig) {
        super(orig);
    }
}
