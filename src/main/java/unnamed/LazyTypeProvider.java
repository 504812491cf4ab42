/*
 * A Supplier that computes one of three values from its TypeProvider, chosen by kind. Kind 0
 * builds a simple type for the provider, kind 1 wraps its class descriptor in a ConstantValue, and
 * any other kind wraps the provider in a ProjectionHolder.
 */
package unnamed;

import java.util.List;

public final class LazyTypeProvider implements Supplier {
    
    public final int kind;
    public final TypeProvider type;
    
    public LazyTypeProvider(TypeProvider type, int kind) {
        this.kind = kind;
        this.type = type;
    }
    
    @Override
    public final Object invoke() {
       switch (kind) {
        case 0:
            // Fetched before the error check, so getClassDescriptor runs even when the provider is
            // an error type.
            ClassDescriptor class_descriptor = type.getClassDescriptor();
            LazyValueFn supplier = new LazyValueFn(this, 2);
            PlaceholderType placeholder = ThrowHelper.PLACEHOLDER;
            TypeProvider type_provider = type;
            
            SimpleType result;
            // A non-error provider needs both a function descriptor and a class descriptor. The
            // type is built from the function's parameters turned into arguments, with empty
            // attributes and the nullable flag false, and the supplier is passed along.
            if (!ErrorUtils.isError(type_provider)){
                FunctionDescriptor function_desc = type_provider.getFunctionDescriptor();
                ClassDescriptor class_desc = class_descriptor;
                
                if (function_desc != null) {
                    if (class_desc != null) {
                        List list = ThrowHelper.parametersToArguments(function_desc.getParameters());
                        TypeAttributes.COMPANION.getClass();
                        result = MediaUtils.createSimpleType(TypeAttributes.EMPTY, function_desc,
                        list, false, class_descriptor, supplier);
                        
                    } else {
                        // If reportNull returns, throw null raises a NullPointerException, so a
                        // missing descriptor never produces a result.
                        ThrowHelper.reportNull(13);
                        
                        throw null;
                    }
                    
                } else {
                    ThrowHelper.reportNull(12);
                    throw null;
                }
            } else {
                String[] default_types = new String[1];
                default_types[0] = type_provider.toString();
                // An error provider gets an error type whose single argument is the provider's
                // string form.
                result = ErrorUtils.createErrorType(ErrorMessage.UNABLE_TO_SUBSTITUTE_TYPE, default_types);
            }
            
            return result;
            
        case 1:
            return new ConstantValue(type.getClassDescriptor());
            
        default:
            return new ProjectionHolder(type);
        }
    }
}
