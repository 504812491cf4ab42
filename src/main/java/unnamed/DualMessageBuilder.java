/*
 * Builder that serves one of two message types, picked by mode: 0 means FirstSignature and any
 * other value means SecondSignature. Both types carry two ints plus a bitField in which bit 1
 * marks first as set and bit 2 marks second. Building copies values and presence bits out. Merging
 * copies in only the fields whose bits are set and appends unknown fields. Parsing reads a message
 * from the stream and merges it, keeping partial data on failure. Every entry point switches on
 * mode, so the message passed in must be of the matching type.
 */
package unnamed;

public final class DualMessageBuilder extends MessageBuilderBase implements MessageBuilderApi {
   /**
    * Presence bits: 1 for first, 2 for second; merging sets them, and building copies them into
    * the message.
    */
   public int bitField;
   public int first;
   public int second;
   public final int mode;

   public DualMessageBuilder(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final Object clone() {
      // The copy goes through a built message, so it receives only fields whose presence bits are
      // set, plus unknown fields.
      switch (this.mode) {
         case 0: {
            DualMessageBuilder copy = new DualMessageBuilder(0);
            copy.mergeFirst(this.buildFirst());
            return copy;
         }
         default: {
            DualMessageBuilder copy = new DualMessageBuilder(1);
            copy.mergeSecond(this.buildSecond());
            return copy;
         }
      }
   }

   public FirstSignature buildFirst() {
      FirstSignature result = new FirstSignature(this);
      int bits = this.bitField;
      int resultBits = 1;
      // Trace: bitField 3 keeps 1 and then adds 2, giving 3; bitField 2 drops to 0 and then adds
      // 2, giving 2. Values are copied whether set or not.
      if ((bits & 1) != 1) {
         resultBits = 0;
      }

      result.first = this.first;
      if ((bits & 2) == 2) {
         resultBits |= 2;
      }

      result.second = this.second;
      result.bitField = resultBits;
      return result;
   }

   public SecondSignature buildSecond() {
      SecondSignature result = new SecondSignature(this);
      int bits = this.bitField;
      int resultBits = 1;
      if ((bits & 1) != 1) {
         resultBits = 0;
      }

      result.first = this.first;
      if ((bits & 2) == 2) {
         resultBits |= 2;
      }

      result.second = this.second;
      result.bitField = resultBits;
      return result;
   }

   public void mergeFirst(FirstSignature other) {
      // The shared default instance is skipped by identity, leaving this builder and its unknown
      // fields untouched.
      if (other == FirstSignature.DEFAULT) {
         return;
      }

      int otherBits = other.bitField;
      // Unset fields never overwrite. With this first=5, bits 1, and other second=7, bits 2, the
      // result is first 5, second 7, bits 3.
      if ((otherBits & 1) == 1) {
         int value = other.first;
         this.bitField |= 1;
         this.first = value;
      }

      if ((otherBits & 2) == 2) {
         int value = other.second;
         this.bitField |= 2;
         this.second = value;
      }

      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }

   public void mergeSecond(SecondSignature other) {
      if (other == SecondSignature.DEFAULT) {
         return;
      }

      int otherBits = other.bitField;
      if ((otherBits & 1) == 1) {
         int value = other.first;
         this.bitField |= 1;
         this.first = value;
      }

      if ((otherBits & 2) == 2) {
         int value = other.second;
         this.bitField |= 2;
         this.second = value;
      }

      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }

   @Override
   public final MessageBase d() {
      switch (this.mode) {
         case 0: {
            FirstSignature result = this.buildFirst();
            result.verifyInitialized();
            return result;
         }
         default: {
            SecondSignature result = this.buildSecond();
            result.verifyInitialized();
            return result;
         }
      }
   }

   @Override
   public final MessageBuilderBase e(CodedInput input, ExtensionTable extensionRegistry) {
      switch (this.mode) {
         case 0: {
            FirstSignature parsed;
            try {
               parsed = new FirstSignature(input);
            } catch (Throwable error) {
               // Whatever was read before the failure is still merged.
               FirstSignature partial = error instanceof MessageParseException
                       ? (FirstSignature) ((MessageParseException) error).unfinishedMessage
                       : null;
               if (partial != null) {
                  this.mergeFirst(partial);
               }
               // The original throwable leaves unchanged, checked or not, after any partial merge.
               throw sneakyThrow(error);
            }

            this.mergeFirst(parsed);
            return this;
         }
         default: {
            SecondSignature parsed;
            try {
               parsed = new SecondSignature(input);
            } catch (Throwable error) {
               SecondSignature partial = error instanceof MessageParseException
                       ? (SecondSignature) ((MessageParseException) error).unfinishedMessage
                       : null;
               if (partial != null) {
                  this.mergeSecond(partial);
               }
               throw sneakyThrow(error);
            }

            this.mergeSecond(parsed);
            return this;
         }
      }
   }

   @Override
   public final MessageBuilderBase f(LiteMessage other) {
      switch (this.mode) {
         case 0:
            // A message of the other type fails here with ClassCastException.
            this.mergeFirst((FirstSignature)other);
            return this;
         default:
            this.mergeSecond((SecondSignature)other);
            return this;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
