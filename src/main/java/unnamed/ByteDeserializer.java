/*
 * Deserializes a byte or Byte from a parser token. BYTE_PRIMITIVE serves the primitive type with a
 * null value of 0, and BYTE_WRAPPER serves the wrapper with null. e() dispatches on the token id
 * from parser.V(); text tokens are parsed as integers, accepting -128 to 255.
 */
package unnamed;

public final class ByteDeserializer extends PrimitiveDeserializer {

    public static final ByteDeserializer BYTE_PRIMITIVE;
    public static final ByteDeserializer BYTE_WRAPPER;

    static {
        Byte zero = (byte)0;
        BYTE_PRIMITIVE = new ByteDeserializer(Byte.TYPE, zero);
        ByteDeserializer wrapper = new ByteDeserializer(Byte.class, null);
        BYTE_WRAPPER = wrapper;
    }

    public ByteDeserializer(Class cls, Byte nullValue) {
        // Every instance shares an empty value of 0; only the null value differs.
        Byte emptyValue = (byte)0;
        super(cls, 6, nullValue, emptyValue);
    }

    @Override
    public Object e(v93 parser, q61 ctxt) {
        // When parser.C0() holds, the result is parser.Z() with no further checks; otherwise
        // skipNullValues routes to deserializeFromNull before any token id is read.
        if (parser.C0()) {
            return parser.Z();
        } else if (this.skipNullValues) {
            return this.deserializeFromNull(parser, ctxt);
        } else {

            int tokenId = parser.V();

            // Token id 1 ends in ctxt.n0 and throw null, 3 goes to deserializeFromArray, 11 to
            // d(ctxt), 6 to text parsing, 7 to parser.Z() and 8 to gb6.u. Any other id goes to
            // ctxt.m0 with describeTargetType.
            if (tokenId != 1) {
                if (tokenId != 3) {
                    if (tokenId != 11) {

                        Class valueType = this.valueClass;
                        Object nullValue = this.defaultValue;

                        if (tokenId != 6) {
                            if (tokenId != 7) {
                                if (tokenId != 8) {

                                    ctxt.m0(parser, describeTargetType(ctxt));
                                    throw null;
                                }

                                // A result of 3 gives d(ctxt), 4 gives the null value, and
                                // anything else gives parser.Z().
                                int coercion = gb6.u(parser, ctxt, valueType);

                                switch (coercion) {
                                    case 3:
                                        return (Byte)d(ctxt);
                                    case 4:
                                        return (Byte)nullValue;
                                    default:
                                        return parser.Z();
                                }
                            }
                            return parser.Z();
                        }

                        String inputText = parser.p0();

                        // The same 3 and 4 results apply to text; any other result continues to
                        // parsing.
                        int coercionResult = findStringCoercion(ctxt, inputText);
                        switch (coercionResult) {
                            case 3:
                                return (Byte)d(ctxt);
                            case 4:
                                return (Byte)nullValue;
                        }

                        String inputTrimmed = inputText.trim();
                        // Text that isEmptyForCoercion judges empty after trimming gives d(ctxt).
                        if (isEmptyForCoercion(ctxt, inputTrimmed)) {
                            return (Byte)d(ctxt);
                        }

                        int parsedByte;
                        try {
                            parsedByte = NumberParser.parseInt(inputTrimmed);
                        } catch (IllegalArgumentException ex) {
                            // After ctxt.r0 receives the type, text and message, throw null ends
                            // the branch so no value is returned.
                            ctxt.r0(valueType, inputTrimmed, "not a valid Byte value");
                            throw null;
                        }

                        // The range also admits unsigned values, and the cast wraps them: "200"
                        // becomes (byte)200, which is -56, while "256" reaches the overflow
                        // branch.
                        if (parsedByte >= -128 && parsedByte <= 255) {
                            return (Byte)((byte)parsedByte);
                        }

                        ctxt.r0(valueType, inputTrimmed, "overflow, value cannot be represented as 8-bit value");
                        throw null;

                    }

                    return (Byte)this.d(ctxt);
                }

                return (Byte)this.deserializeFromArray(parser, ctxt);
            }

            ctxt.n0(parser, this.valueClass);
            throw null;
        }
    }
}
