/*
 * Decodes a buffer into an x74 in one of two layouts chosen by format. Format 0 walks a bit-packed
 * table of entries made of tagged fields and keeps only entries carrying both text fields. Any
 * other format reads one record through readEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class TrackTableDecoder extends ng0 {

    public final int format;

    public TrackTableDecoder(int i) {
        this.format = i;
    }

    /**
     * Reads two strings and two longs in that order, then copies the bytes left between source.b
     * and source.c as the payload.
     */
    public static zr1 readEntry(to4 source) {
        String first = source.q();
        first.getClass();
        String second = source.q();
        second.getClass();
        long firstValue = source.p();
        long secondValue = source.p();
        byte[] copyOfRange = Arrays.copyOfRange(source.a, source.b, source.c);
        return new zr1(first, second, firstValue, secondValue, copyOfRange);
    }

    @Override
    public x74 j(b84 inputBuffer, ByteBuffer byteBuffer) {
        switch (this.format) {
            case 0: {
                // A first byte other than 116 rejects the buffer with null.
                if (byteBuffer.get() != 116) {
                    return null;
                }
                byte[] array = byteBuffer.array();
                int limit = byteBuffer.limit();
                if0 bits = new if0(array, limit);
                bits.s(12);
                int sectionLength = bits.i(12);
                // Positions from f are byte offsets, as the later p(tagEnd * 8) seeks show. The
                // last 4 bytes of the section are kept out of the entry walk.
                int sectionEnd = bits.f() + sectionLength;
                int entriesEnd = sectionEnd - 4;
                bits.s(44);
                // Skips a block whose byte length is the 12-bit field just read.
                bits.t(bits.i(12));
                bits.s(16);
                ArrayList arrayList = new ArrayList();
                while (bits.f() < entriesEnd) {
                    bits.s(48);
                    int code = bits.i(8);
                    bits.s(4);
                    int entryLength = bits.i(12);
                    int entryEnd = bits.f() + entryLength;
                    String firstText = null;
                    String secondText = null;
                    // Each tag carries a byte length, and after it the reader seeks to its end, so
                    // unknown tags and unread tail bytes are skipped.
                    while (bits.f() < entryEnd) {
                        int tag = bits.i(8);
                        int tagLength = bits.i(8);
                        int tagEnd = bits.f() + tagLength;
                        if (tag == 2) {
                            int kind = bits.i(16);
                            bits.s(8);
                            if (kind == 3) {
                                // Each text is length-prefixed and overwrites the previous one. It
                                // is followed by a count of length-prefixed items that are
                                // skipped.
                                while (bits.f() < tagEnd) {
                                    int textLength = bits.i(8);
                                    Charset charset = ph0.a;
                                    byte[] textBytes = new byte[textLength];
                                    bits.k(textLength, textBytes);
                                    firstText = new String(textBytes, charset);
                                    int count = bits.i(8);
                                    for (int n = 0; n < count; n++) {
                                        bits.t(bits.i(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            Charset charset = ph0.a;
                            byte[] textBytes = new byte[tagLength];
                            bits.k(tagLength, textBytes);
                            secondText = new String(textBytes, charset);
                        }
                        bits.p(tagEnd * 8);
                    }
                    bits.p(entryEnd * 8);
                    // An entry needs both texts, joined under its 8-bit code, so ab and cd give
                    // abcd.
                    if (firstText != null && secondText != null) {
                        arrayList.add(new ih(code, firstText.concat(secondText)));
                    }
                }
                // An empty list gives null rather than an empty result.
                return arrayList.isEmpty() ? null : new x74(arrayList);
            }
            default: {
                s74[] entries = {readEntry(new to4(byteBuffer.array(), byteBuffer.limit()))};
                return new x74(entries);
            }
        }
    }
}
