/*
 * Describes an array type by its component type. The raw class comes from a sample array instance,
 * and both signatures are the component's signature with a '[' prefix. Each with* method returns
 * this when the requested value is already in place; otherwise it builds a new instance that
 * copies every other field. Equality looks only at the component type.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayTypeImpl extends JavaType {
    public static final int NO_FLAGS = 0;
    public final JavaType componentType;
    /**
     * An array object whose getClass() supplies the raw class; withContentType builds a
     * zero-length one for this purpose.
     */
    public final Object arrayInstance;

    public ArrayTypeImpl(JavaType componentType, TypeBindings bindings, Object arrayInstance, Object valueHandler, Object typeHandler, boolean asStatic) {
        // The component type's hashCode is one of the values handed to the superclass, which lines
        // up with equals comparing only component types.
        super(arrayInstance.getClass(), bindings, null, null, componentType.hashCode(), valueHandler, typeHandler, asStatic);
        this.componentType = componentType;
        this.arrayInstance = arrayInstance;
    }

    @Override
    public JavaType getContentType() {
        return this.componentType;
    }

    @Override
    public StringBuilder appendErasedSignature(StringBuilder sb) {
        // If the component appends X, this yields "[X". A two-level array recurses and gives
        // "[[X".
        sb.append('[');
        return this.componentType.appendErasedSignature(sb);
    }

    @Override
    public StringBuilder appendGenericSignature(StringBuilder sb) {
        sb.append('[');
        return this.componentType.appendGenericSignature(sb);
    }

    @Override
    public boolean hasContentFlag() {
        return this.componentType.hasContentFlag();
    }

    @Override
    public boolean hasHandlers() {
        // Handlers on either the array itself or its component count.
        return super.hasHandlers() || this.componentType.hasHandlers();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public boolean isConcrete() {
        return true;
    }

    @Override
    public boolean isRecordType() {
        return true;
    }

    @Override
    public JavaType withClass(Class rawClass, TypeBindings bindings, JavaType superClass, JavaType[] superInterfaces) {
        return null;
    }

    @Override
    public JavaType withContentType(JavaType contentType) {
        // A zero-length array of the new content's raw class gives the matching array class
        // without holding any elements.
        Object newInstance = Array.newInstance(contentType.rawClass, 0);
        Object ownTypeHandler = this.typeHandler;
        boolean staticTyping = this.asStatic;
        // Bindings, value handler, type handler and the static flag carry over unchanged; only the
        // component and the sample array change.
        return new ArrayTypeImpl(contentType, this.bindings, newInstance, this.valueHandler, ownTypeHandler, staticTyping);
    }

    @Override
    public JavaType withContentValue(Object contentTypeHandler) {
        JavaType componentType = this.componentType;
        // This is a reference comparison, so passing the component's current type handler returns
        // this without allocating. The handler is applied to the component, not to the array.
        if (contentTypeHandler == componentType.typeHandler) {
            return this;
        }
        JavaType withTypeHandler = componentType.withTypeHandler(contentTypeHandler);
        Object ownTypeHandler = this.typeHandler;
        boolean staticTyping = this.asStatic;
        // The same sample array is reused, and the array's own handlers are kept.
        return new ArrayTypeImpl(withTypeHandler, this.bindings, this.arrayInstance, this.valueHandler, ownTypeHandler, staticTyping);
    }

    @Override
    public JavaType withTypeResolver(ValueHandler contentTypeHandler) {
        JavaType componentType = this.componentType;
        // The resolver is compared with and applied to the component's value handler; the array's
        // own value handler is passed through unchanged.
        if (contentTypeHandler == componentType.valueHandler) {
            return this;
        }
        JavaType withValueHandler = componentType.withValueHandler(contentTypeHandler);
        Object ownTypeHandler = this.typeHandler;
        boolean staticTyping = this.asStatic;
        return new ArrayTypeImpl(withValueHandler, this.bindings, this.arrayInstance, this.valueHandler, ownTypeHandler, staticTyping);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An exact class match is required, so subclasses never compare equal. Handlers and the
        // static flag are not compared, so copies that differ only in those are equal.
        return obj != null && obj.getClass() == ArrayTypeImpl.class && this.componentType.equals((Object) ((ArrayTypeImpl) obj).componentType);
    }

    @Override
    public JavaType withStaticTyping() {
        // Turning on static typing also turns it on for the component type.
        return this.asStatic ? this : new ArrayTypeImpl(this.componentType.withStaticTyping(), this.bindings, this.arrayInstance, this.valueHandler, this.typeHandler, true);
    }

    @Override
    public JavaType withTypeHandler(Object handler) {
        return handler == this.typeHandler ? this : new ArrayTypeImpl(this.componentType, this.bindings, this.arrayInstance, this.valueHandler, handler, this.asStatic);
    }

    @Override
    public JavaType withValueHandler(Object h) {
        return h == this.valueHandler ? this : new ArrayTypeImpl(this.componentType, this.bindings, this.arrayInstance, h, this.typeHandler, this.asStatic);
    }

    @Override
    public String toString() {
        return "[array type, component type: " + this.componentType + "]";
    }
}
