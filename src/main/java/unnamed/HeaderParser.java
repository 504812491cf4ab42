/*
 * Builds header Option objects and flags pseudo-headers by a leading ':'. The static block copies
 * the base codec.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HeaderParser {
   public static final Charset ASCII = Charset.forName("US-ASCII");
   public static final TextCodec DEFAULT_CODEC;

   public static Option parseHeader(String name, ValueMarshaller marshaller) {
      // An empty name is never a pseudo-header, and checking isEmpty first keeps charAt(0) from
      // throwing.
      boolean pseudoHeader = !name.isEmpty() && name.charAt(0) == ':';
      // Read only so that KeyBase is initialized.
      BitSet validChars = KeyBase.VALID_CHARS;
      return new Option(name, pseudoHeader, marshaller);
   }

   static {
      DEFAULT_CODEC = RequestOptions.BASE_CODEC;
   }
}
