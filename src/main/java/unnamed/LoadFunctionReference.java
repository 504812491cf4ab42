package unnamed;

public final class LoadFunctionReference extends FunctionReferenceBase implements Invokable2 {
  public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, MemberLoader.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lkotlin/reflect/jvm/internal/impl/descriptors/SimpleFunctionDescriptor;", 0);

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    final MemberLoader p0$cast = (MemberLoader) p0;
    final FunctionProto p1$cast = (FunctionProto) p1;
    p0$cast.getClass();
    p1$cast.getClass();
    return p0$cast.loadFunction(p1$cast);
  }

  public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
