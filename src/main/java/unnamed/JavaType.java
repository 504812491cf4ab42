/*
 * Describes a resolved Java type: its raw class, its type bindings, optional superclass and
 * interface types, and two opaque handler objects, with a hash precomputed at construction.
 * Subclasses supply the with* copy methods, signatures and equality. Shared code here walks the
 * supertype graph, answers class-relationship questions through reflection and writes JVM-style
 * descriptors. When serialized, a type is written only as its raw class name string.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public abstract class JavaType extends BaseType implements TypeResolvable, Serializable, Type {
    public final Class rawClass;
    public final Object valueHandler;
    public final Object typeHandler;
    public final TypeBindings bindings;
    public final JavaType superClass;
    public final JavaType[] superInterfaces;
    /**
     * Fixed in the constructor from the raw class and the extra hash; hashCode returns it without
     * recomputing.
     */
    public final int hash;
    public final boolean asStatic;
    public static final TypeBindings EMPTY_BINDINGS = TypeBindings.EMPTY;

    public JavaType getSuperClass()
    {
        return superClass;
    }

    public abstract JavaType withContentType(JavaType contentType);

    public abstract StringBuilder appendErasedSignature(StringBuilder sb);
    
    public abstract StringBuilder appendGenericSignature(StringBuilder sb);

    public abstract JavaType withTypeHandler(Object h);

    public abstract JavaType withContentValue(Object h);

    public abstract JavaType withValueHandler(Object h);
    public abstract JavaType withTypeResolver(DeserializerBase resolver);

    public abstract JavaType withStaticTyping();

    public JavaType getContentType()
    {
        return null;
    }

    public JavaType getReferencedType()
    {
        return null;
    }

    @Override
    public JavaType getValueType()
    {
        // The value type defaults to the content type, so it is null unless a subclass overrides
        // getContentType.
        return getContentType();
    }

    public abstract boolean isRecordType();
    public abstract boolean equals(Object o);
    public abstract String toString();

    @Override
    public int hashCode()
    {
        return hash;
    }

    public String getRawName()
    {
        return rawClass.getName();
    }

    public JavaType(Class cls, TypeBindings bindings, JavaType superClass, JavaType[] superInts, int extHash, Object valueHandler, Object typeHandler, boolean asStatic)
    {
        super(0);
        rawClass = cls;
        // For example, extHash 2 gives cls.hashCode() + 62, so the same class and extHash always
        // give the same hash.
        hash = cls.hashCode() + extHash * 31;
        this.valueHandler = valueHandler;
        this.typeHandler = typeHandler;
        this.asStatic = asStatic;
        // A null bindings argument becomes the shared empty bindings, so bindings is never null
        // afterwards.
        this.bindings = bindings == null ? EMPTY_BINDINGS : bindings;
        this.superClass = superClass;
        this.superInterfaces = superInts;
    }

    public abstract JavaType withClass(Class newClass, TypeBindings newBindings, JavaType newSuperClass, JavaType[] superInts);

    public final JavaType getBoundType(int index)
    {
        JavaType result = this.bindings.findBoundType(index);
        // An index with no bound type yields NoType.create() instead of null.
        return result != null ? result : NoType.create();
    }

    // Searches this type, its interfaces and then its super class chain
    public final JavaType findSuperType(Class clazz)
    {
        if (clazz == rawClass) {
            return this;
        }
        // Interface types are searched depth first in array order, and only when the target is
        // itself an interface. The superclass chain is tried either way, and null means no match
        // was found.
        if (clazz.isInterface()) {
            JavaType[] interfaces = superInterfaces;
            if (interfaces != null) {
                for (JavaType intType : interfaces) {
                    JavaType type = intType.findSuperType(clazz);
                    if (type != null) {
                        return type;
                    }
                }
            }
        }
        JavaType parent = superClass;
        if (parent != null) {
            JavaType type = parent.findSuperType(clazz);
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    public boolean hasHandlers()
    {
        return (typeHandler != null) || (valueHandler != null);
    }

    public final boolean hasRawClass(Class clazz)
    {
        return (rawClass == clazz);
    }

    public boolean isAbstract()
    {
        return Modifier.isAbstract(rawClass.getModifiers());
    }

    public boolean isConcrete()
    {
        int mod = rawClass.getModifiers();
        // 0x600 combines Modifier.INTERFACE and Modifier.ABSTRACT, so a class with neither bit is
        // concrete. Any other class counts as concrete only if it is primitive.
        if ((mod & 0x600) == 0) {
            return true;
        }
        return rawClass.isPrimitive();
    }

    public TypeBindings getBindings()
    {
        return bindings;
    }

    public JavaType getKeyType()
    {
        return null;
    }

    public boolean isContainerType()
    {
        return true;
    }

    public boolean hasBoundTypes()
    {
        // bindings can't be null here because the constructor substitutes EMPTY_BINDINGS; zero
        // bound types gives false.
        return bindings.types.length > 0;
    }

    public final boolean isEnumType()
    {
        Annotation[] annotations = Annotations.EMPTY_ANNOTATIONS;
        return Enum.class.isAssignableFrom(rawClass);
    }

    public final boolean isJavaLangObject()
    {
        return (rawClass == Object.class);
    }

    public final boolean isSuperTypeOf(Class subclass)
    {
        Class superClass = rawClass;
        // True when rawClass equals subclass or is assignable from it; for example, a Number type
        // checked against Integer gives true.
        return (superClass == subclass || superClass.isAssignableFrom(subclass));
    }

    public final boolean isSubTypeOf(Class superclass)
    {
        Class rawMainClass = rawClass;
        // Mirrors isSuperTypeOf with the roles swapped: an Integer type checked against Number
        // gives true.
        return (rawMainClass == superclass || superclass.isAssignableFrom(rawMainClass));
    }

    public JavaType withHandlers(JavaType src) {
        Object th = src.typeHandler;
        JavaType newVersion = this;
        // Handlers are compared by identity. A with* copy is made only for a handler that differs,
        // so when both handlers match, this same instance is returned.
        if (th != typeHandler) {
            newVersion = newVersion.withTypeHandler(th);
        }
        Object vh = src.valueHandler;
        if (vh != valueHandler) {
            newVersion = newVersion.withValueHandler(vh);
        }
        return newVersion;
    }
    
    @Override
    public final void serialize(JsonGenerator g, SerializerProvider provider) {
        g.writeString(getRawName());
    }
    
    @Override
    public final void serializeWithType(JsonGenerator g, SerializerProvider provider, TypeSerializer typeSerializer)  {
        // The type id puts the plain string written by serialize between the serializer's prefix
        // and suffix, marking it as a VALUE_STRING token.
        WritableTypeId typeIdDef = new WritableTypeId(JsonToken.VALUE_STRING, this);
        typeSerializer.writeTypePrefix(g, typeIdDef);
        serialize(g, provider);
        typeSerializer.writeTypeSuffix(g, typeIdDef);
    }

    public static void appendDescriptor(Class clazz, StringBuilder sb, boolean addSemicolon) {
        
        // A reference type becomes 'L' plus its name with dots turned into slashes; for example,
        // java.lang.String gives Ljava/lang/String; when addSemicolon is true.
        if (!clazz.isPrimitive()) {
            sb.append('L');
            String name = clazz.getName();
            
            for (int i = 0, len = name.length(); i < len; i++) {
                char c = name.charAt(i);
                
                if (c == '.') {
                    c = '/';
                }
                sb.append(c);
            }
            if (addSemicolon) {
                sb.append(';');
            }
        } else {
            // Each primitive maps to its one-letter JVM descriptor code. An unmatched class
            // reaches the error log and appends nothing.
            if (clazz == boolean.class) {
                sb.append('Z');
                return; }
            
            if (clazz == byte.class) sb.append('B');
            
            else if (clazz == short.class) sb.append('S');
            
            else if (clazz == char.class) sb.append('C');
            
            else if (clazz == int.class) sb.append('I');
            
            else if (clazz == long.class) sb.append('J');
            
            else if (clazz == float.class) sb.append('F');
            
            else if (clazz == double.class) sb.append('D');
            
            else if (clazz == void.class) sb.append('V');
            
            else Logger2.error("Unrecognized primitive type: ".concat(clazz.getName()));
        }
    }
}
