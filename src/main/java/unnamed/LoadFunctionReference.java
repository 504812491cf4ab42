package unnamed;

public final class LoadFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
  public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lkotlin/reflect/jvm/internal/impl/descriptors/SimpleFunctionDescriptor;", 0);

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    final kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer p0$cast = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer) p0;
    final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function p1$cast = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function) p1;
    p0$cast.getClass();
    p1$cast.getClass();
    return p0$cast.loadFunction(p1$cast);
  }

  public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
