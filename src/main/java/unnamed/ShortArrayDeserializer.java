/*
 * Reads a JSON array into a short[] and gathers the elements in chunks from a ShortArrayBuffer
 * cached on the deserialization context. Input that is not an array goes to handleNonArray. Null
 * elements are either handed to the null provider and skipped, or reported through
 * handleMissingValue and stored as 0. Any failure is rethrown unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayDeserializer extends ArrayDeserializer {
  public ShortArrayDeserializer(Class cls) {
    super(cls);
  }

  @Override
  public final Object deserialize(TokenParser tokenParser, DeserContext deserContext) {
    try {
      if (!tokenParser.isStartArray()) {
        return (short[]) handleNonArray(tokenParser, deserContext);
      }
      BufferHolder bufferHolder = deserContext.getBufferHolder();
      // The buffer is created once per context and reused by later calls.
      if ((ShortArrayBuffer) bufferHolder.buffer == null) {
        bufferHolder.buffer = new ShortArrayBuffer(6);
      }
      ArrayBufferBase shortArrayBuffer = (ShortArrayBuffer) bufferHolder.buffer;
      short[] chunk = (short[]) shortArrayBuffer.allocate();
      int index = 0;
      while (true) {
        try {
          TokenType token = tokenParser.nextToken();
          if (token == TokenType.END_ARRAY) {
            break;
          }
          short value;
          if (token != TokenType.VALUE_NULL) {
            // A non-null token is converted by deserializeElement.
            value = deserializeElement(tokenParser, deserContext);
          } else {
            NullValueSupplier nullProvider = this.nullProvider;
            if (nullProvider != null) {
              // a configured null handler consumes the element instead of storing it
              nullProvider.provideNullValue(deserContext);
              continue;
            }
            handleMissingValue(deserContext);
            value = 0;
          }
          // When the chunk is full, growChunk gets the filled chunk and returns a fresh one to
          // fill from index 0. For example, with a 4-slot chunk the fifth value lands at index 0
          // of the new chunk.
          if (index >= chunk.length) {
            chunk = (short[]) shortArrayBuffer.growChunk(index, chunk);
            index = 0;
          }
          chunk[index++] = value;
        } catch (Exception e) {
          // offset plus index gives the element's position in the array as a whole, not its
          // position in the current chunk.
          throw DeserializationErrors.wrapWithPath(e, chunk, shortArrayBuffer.offset + index);
        }
      }
      // finish joins the filled chunks with the first index entries of the last one.
      return (short[]) shortArrayBuffer.finish(index, chunk);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object concat(Object obj, Object obj2) {
    short[] first = (short[]) obj;
    short[] second = (short[]) obj2;
    // For example, {1, 2} and {3} give a 3-slot copy of {1, 2, 0}, which arraycopy then fills to
    // {1, 2, 3}.
    short[] merged = (short[]) Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, merged, first.length, second.length);
    return merged;
  }

  @Override
  public final Object emptyArray() {
    return new short[0];
  }

  @Override
  public final Object deserializeSingle(TokenParser tokenParser, DeserContext deserContext) {
    return new short[]{deserializeElement(tokenParser, deserContext)};
  }

  @Override
  public final ArrayDeserializer createContextual(NullValueSupplier nullValueSupplier, Boolean bool) {
    // Returns a new instance with the given null handling and leaves this one unchanged.
    return new ShortArrayDeserializer(this, nullValueSupplier, bool);
  }

  public ShortArrayDeserializer(ArrayDeserializer arrayDeserializer, NullValueSupplier nullValueSupplier, Boolean bool) {
    super(arrayDeserializer, nullValueSupplier, bool);
  }

  // rethrows checked exceptions from the parser without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
