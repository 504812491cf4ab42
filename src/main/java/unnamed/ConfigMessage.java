/*
 * Holds a protocol-buffer-style message with five optional nested messages (one header and four
 * frames) plus the raw bytes of any fields it does not recognise. The parsing constructor fills
 * the fields from a CodedInput and records which ones it saw in bitField0. writeTo and
 * getSerializedSize emit only the fields whose bit is set, in field order, followed by the unknown
 * bytes. The size is computed once and cached, and toBuilder copies the message into a
 * ConfigMessageBuilder so it can be changed.
 */
package unnamed;

import java.io.IOException;

public final class ConfigMessage extends ProtoMessage {
    public static final MessageParser DESCRIPTOR = new MessageParser(2);
    /**
     * Shared instance whose nested fields the static block below sets to their own defaults; its
     * bitField0 stays 0, so it serializes to no known fields.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    /**
     * Raw encoded bytes of every field the parser did not recognise; writeTo appends them verbatim
     * after the known fields.
     */
    public final ByteData unknownFields;
    public HeaderMessage header;
    public FrameMessage body;
    public FrameMessage trailer;
    public FrameMessage footer;
    public FrameMessage extra;
    /**
     * Presence bits are 1 for header, 2 for body, 4 for trailer, 8 for footer and 16 for extra. A
     * field is written only when its bit is set, so a value of 5 emits the header and trailer and
     * nothing else.
     */
    public int bitField0;

    static {
        // Runs after the no-argument constructor has built DEFAULT_INSTANCE with null message
        // fields; filling them here means reads of the default never return null.
        DEFAULT_INSTANCE.header = HeaderMessage.DEFAULT_INSTANCE;
        FrameMessage defaultFrame = FrameMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.body = defaultFrame;
        DEFAULT_INSTANCE.trailer = defaultFrame;
        DEFAULT_INSTANCE.footer = defaultFrame;
        DEFAULT_INSTANCE.extra = defaultFrame;
    }

    /**
     * Takes only the unknown bytes from the builder; in this constructor the message fields stay
     * null and bitField0 stays 0.
     */
    public ConfigMessage(ConfigMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ConfigMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    // Reads the message fields 1 to 5; anything else is kept in unknownFields.
    public ConfigMessage(CodedInput input, ExtensionLookup extensionRegistry) {
        try {
            // Starts every field at its default, so a field missing from the input reads as the
            // default rather than null.
            this.header = HeaderMessage.DEFAULT_INSTANCE;
            FrameMessage defaultFrame = FrameMessage.DEFAULT_INSTANCE;
            this.body = defaultFrame;
            this.trailer = defaultFrame;
            this.footer = defaultFrame;
            this.extra = defaultFrame;
            // Unrecognised fields are copied into this buffer during parsing and become
            // unknownFields at the end.
            ByteDataOutput unknownFieldsBytes = new ByteDataOutput();
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBytes, 1);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    MessageBuilder builder = null;
                    // A tag is the field number shifted left by 3, OR'd with wire type 2
                    // (length-delimited), so 10, 18, 26, 34 and 42 are fields 1 to 5; for example,
                    // 26 = 3 << 3 | 2 is the trailer. A tag of 0 means the input is exhausted.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // If the header was already read, the earlier value seeds a builder and
                        // the new one is merged over it, so a repeated field 1 merges instead of
                        // replacing; fields 2 to 5 follow the same pattern.
                        if ((this.bitField0 & 1) == 1) {
                            builder = new MessageBuilder(0);
                            builder.mergeHeader(this.header);
                        }
                        this.header = (HeaderMessage) input.readMessage(HeaderMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeHeader(this.header);
                            // Builds the merged header from the earlier value and the newly read
                            // one.
                            this.header = builder.buildHeader();
                        }
                        this.bitField0 |= 1;
                    } else if (tag == 18) {
                        if ((this.bitField0 & 2) == 2) {
                            builder = FrameMessage.newBuilder(this.body);
                        }
                        this.body = (FrameMessage) input.readMessage(FrameMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrame(this.body);
                            this.body = builder.buildFrame();
                        }
                        this.bitField0 |= 2;
                    } else if (tag == 26) {
                        if ((this.bitField0 & 4) == 4) {
                            builder = FrameMessage.newBuilder(this.trailer);
                        }
                        this.trailer = (FrameMessage) input.readMessage(FrameMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrame(this.trailer);
                            this.trailer = builder.buildFrame();
                        }
                        this.bitField0 |= 4;
                    } else if (tag == 34) {
                        if ((this.bitField0 & 8) == 8) {
                            builder = FrameMessage.newBuilder(this.footer);
                        }
                        this.footer = (FrameMessage) input.readMessage(FrameMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrame(this.footer);
                            this.footer = builder.buildFrame();
                        }
                        this.bitField0 |= 8;
                    } else if (tag == 42) {
                        if ((this.bitField0 & 16) == 16) {
                            builder = FrameMessage.newBuilder(this.extra);
                        }
                        this.extra = (FrameMessage) input.readMessage(FrameMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrame(this.extra);
                            this.extra = builder.buildFrame();
                        }
                        this.bitField0 |= 16;
                    } else if (!input.skipField(tag, unknownFieldsOutput)) {
                        done = true;
                    }
                }
            } catch (MessageParseException e) {
                // The partly filled message travels with the exception, so a caller can inspect
                // what was parsed before the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // A plain IOException is rewrapped as a MessageParseException carrying the partial
                // message, so callers see one exception type.
                MessageParseException wrapped = new MessageParseException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                try {
                    // Runs on both success and failure; a flush error is ignored so that
                    // unknownFields is still set from whatever bytes reached the buffer.
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBytes.toByteData();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked or not, even though the constructor
            // declares nothing; the leading throw tells the compiler this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the answer is always true; the first call only records 1 in the
        // cache.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect: the size is computed and cached before any bytes are
        // written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.body);
        }
        if (hasTrailer()) {
            output.writeMessage(3, this.trailer);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.footer);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(5, this.extra);
        }
        // Unknown fields always follow the known ones, so on a round trip they move to the end of
        // the encoding.
        output.writeRaw(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        // Once computed, the cached size is returned on every later call, so it reflects the
        // fields as they were at the first call.
        if (memoized != -1) {
            return memoized;
        }
        int computeMessageSize = (this.bitField0 & 1) == 1 ? CodedOutput.computeMessageSize(1, this.header) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            computeMessageSize += CodedOutput.computeMessageSize(2, this.body);
        }
        if (hasTrailer()) {
            computeMessageSize += CodedOutput.computeMessageSize(3, this.trailer);
        }
        if ((this.bitField0 & 8) == 8) {
            computeMessageSize += CodedOutput.computeMessageSize(4, this.footer);
        }
        if ((this.bitField0 & 16) == 16) {
            computeMessageSize += CodedOutput.computeMessageSize(5, this.extra);
        }
        // For example, with bitField0 = 2 and 3 unknown bytes, the result is computeMessageSize(2,
        // body) + 3.
        int size = this.unknownFields.size() + computeMessageSize;
        this.memoizedSize = size;
        return size;
    }

    /**
     * Tests the trailer's presence bit, 4; writeTo and getSerializedSize use this method instead
     * of an inline check.
     */
    public final boolean hasTrailer() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return ConfigMessageBuilder.create();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        // Returns a fresh builder with this message merged into it.
        ConfigMessageBuilder builder = ConfigMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check runs and the original Throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
