/*
 * Lazily computes one of two facts about a reflected callable, chosen by kind. Kind 0 gives the
 * container of its descriptor, or null when the DescriptorFlags property at index 33 is set on
 * that descriptor. Every other kind gives its return type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeLookup implements Supplier {
   public final int kind;
   public final ReflectedCallable owner;

   public TypeLookup(ReflectedCallable owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            ReflectedCallable owner = this.owner;
            CallableDescriptor settings = owner.descriptor;
            DeclarationContainer delegate = settings.container;

            DescriptorFlags flags = DescriptorFlags.INSTANCE;
            boolean flagged = flags.isSet(DescriptorFlags.PROPERTIES[33], settings);
            Object dataSource = delegate;
            if (flagged) {
               dataSource = null;
            }
            return dataSource;
         }
         case 1:
         default: {
            ReflectedCallable owner = this.owner;
            Type methodType = Strings.resolveReturnType(owner);
            // Falls back to the Java method's raw return type when Strings.resolveReturnType
            // returns null.
            return methodType == null ? owner.getJavaMethod().getReturnType() : methodType;
         }
      }
   }
}
