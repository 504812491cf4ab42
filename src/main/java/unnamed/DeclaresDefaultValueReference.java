/*
 * Single-argument function reference to ParameterDescriptor.declaresDefaultValue, shared through
 * INSTANCE; invoke casts its argument and returns the boolean boxed.
 */
package unnamed;

public final class DeclaresDefaultValueReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   /**
    * Arity 1 matches invoke's single parameter; the descriptor string marks a no-argument method
    * that returns a boolean.
    */
   public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1, kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

   public DeclaresDefaultValueReference(int arity, Class owner, String name, String sig, int flags) {
      super(arity, owner, name, sig, flags);
   }

   @Override
   public final Object invoke(Object p1) {
      kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor parameter = (kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor) p1;
      return parameter.declaresDefaultValue();
   }
}
