/*
 * Wraps a reflected Constructor for the bg5 hierarchy, exposing it as its Member and converting
 * its generic type parameters.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorJavaElement extends bg5 implements JavaConstructorMarker {
    
    public final Constructor constructor;

    public ConstructorJavaElement(Constructor constructor) {
        // A null constructor fails here with NullPointerException.
        constructor.getClass();
        this.constructor = constructor;
    }

    @Override
    public final Member b() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {

        // Each TypeVariable becomes a TypeParameterImpl in declaration order; a non-generic
        // constructor yields an empty list presized to the array length.
        TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        typeParameters.getClass();
        
        int length = typeParameters.length;
        ArrayList list = new ArrayList(length);
        
        for (TypeVariable typeVariable : typeParameters) {
        
            TypeParameterImpl impl = new TypeParameterImpl(typeVariable);
        
            list.add(impl);
        }
        
        return list;
    }
}
