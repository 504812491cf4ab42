/*
 * Lazily computes one facet of a ReflectedProperty, chosen by kind each time the Supplier is
 * invoked. The facets are the context type, two forms of the parameter list, the Java return type,
 * the declared type, the backing java.lang.reflect.Field, or the getter's return class. Each call
 * recomputes its value from the property's proto, lazy receiver and lazy resolver. Kind 3 creates
 * another PropertyInvoker of kind 6, which falls to the default branch, so the getter's return
 * class can be supplied to TypeConverter.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class PropertyInvoker implements Supplier {

    public final int kind;
    public final ReflectedProperty property;

    public PropertyInvoker(ReflectedProperty property, int kind) {
        this.kind = kind;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object overriddenProperty = null;
        TypeResolver resolver = null;

        ReflectedProperty property = this.property;
        switch (kind) {
            case 0:
                PropertyProto proto = property.proto;
                TypeProto contextType = proto.contextType;
                // The context type is returned only when the flag tested with
                // PropertyFlags.keys[45] is unset; otherwise the result is null.
                if (!PropertyFlags.reader.test(PropertyFlags.keys[45], proto)) {
                    overriddenProperty = contextType;
                }
                return overriddenProperty;
            case 1:
                ReflectedProperty current = this.property;
                ArrayList parameters = current.proto.parameters;
                TypeProto receiver = (TypeProto) current.lazyReceiver.getValue();
                TypeResolver currentResolver = (TypeResolver) current.lazyResolver.getValue();
                // Kind 1 always builds the list from the proto parameters, passing true as the
                // final argument.
                return ImmutableLists.createParameters(current, parameters, receiver, EmptyValues.list, currentResolver, true);
            case 2:
                List result;
                ReflectedProperty target = this.property;
                // Kind 2 builds the list with false only when usesReflectedParameters holds;
                // otherwise it reuses target.getParameters().
                if (PropertyTraits.usesReflectedParameters(target)) {
                    ArrayList targetParameters = target.proto.parameters;
                    TypeProto targetReceiver = (TypeProto) target.lazyReceiver.getValue();
                    TypeResolver targetResolver = (TypeResolver) target.lazyResolver.getValue();
                    result = ImmutableLists.createParameters(target, targetParameters, targetReceiver, EmptyValues.list, targetResolver, false);
                } else {
                    result = target.getParameters();
                }
                return result;
            case 3:
                TypeProto returnType = property.proto.returnType;
                if (returnType != null) {
                    ClassLoader loader = ClassLoaders.forClass(property.container.getJavaClass());
                    TypeResolver returnResolver = (TypeResolver) property.lazyResolver.getValue();
                    PropertyInvoker fieldTypeInvoker = null;
                    // The kind-6 supplier is passed only when the property has a Java field;
                    // otherwise TypeConverter receives null.
                    if (!Assertions.hasNoJavaField(property)) {
                        fieldTypeInvoker = new PropertyInvoker(property, 6);
                    }
                    return TypeConverter.toJavaType(returnType, loader, returnResolver, fieldTypeInvoker, 4);
                }
                // A missing returnType is reported through throwUninitialized.
                NullChecks.throwUninitialized("returnType");
                throw null;
            case 4:
                DeclarationContainer container = property.container;
                // Only a ClassContainer supplies a type resolver, taken from its lazy ClassData;
                // for any other container the resolver stays null.
                ClassContainer classContainer = container instanceof ClassContainer ? (ClassContainer) container : null;
                if (classContainer != null) {
                    resolver = ((ClassData) classContainer.lazyData.getValue()).getTypeResolver();
                }
                TypeResolver defaultResolver = TypeResolver.defaultResolver;
                TypeProto declaredType = property.proto.declaredType;
                ClassLoader containerLoader = ClassLoaders.forClass(container.getJavaClass());
                return Logger2.resolve(declaredType, resolver, property, containerLoader);
            case 5:
                Field field = null;
                if (!Assertions.hasNoJavaField(property)) {
                    PropertyProto fieldProto = property.proto;
                    fieldProto.getClass();
                    // A property without a field signature yields null.
                    FieldSignature signature = BaseType.signatureOf(fieldProto).field;
                    if (signature != null) {
                        DeclarationContainer fieldContainer = property.container;
                        // The field is looked up by the signature's name on a PackageContainer's
                        // Java class, and a NoSuchFieldException leaves the result null. Any other
                        // container is passed to Assertions3.fail, with the container appended to
                        // the message.
                        if (fieldContainer instanceof PackageContainer) {
                            Class containerClass = ((PackageContainer) fieldContainer).jClass;
                            try {
                                field = containerClass.getDeclaredField(signature.name);
                            } catch (NoSuchFieldException e) {
                                // a missing field leaves the result null
                            }
                        } else {
                            StringBuilder message = new StringBuilder("javaField is only supported for top-level properties for now: ");
                            Assertions3.fail(message.append(fieldContainer), fieldProto.metadata, property.signature);
                        }
                    }
                }
                return field;
            default:
                return property.getMethod().getReturnType();
        }
    }
}
