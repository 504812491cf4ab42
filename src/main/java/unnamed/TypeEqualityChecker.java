/*
 * Compares two ResolvedType values by their n57 types, building a fresh state from the default
 * TypeContext on every call. The checked variant first tries an identity shortcut and the
 * context's optional equality function, and only then uses the general comparison.
 */
package unnamed;

public final class TypeEqualityChecker implements TypeEquality {

    public final TypeContext typeContext;
    public final TypeChecker typeChecker;

    public TypeEqualityChecker() {
        TypeContext typeContext = TypeContext.DEFAULT;

        this.typeContext = typeContext;
        this.typeChecker = new TypeChecker(TypeChecker.DEFAULT);
    }

    @Override
    public final boolean areTypesEqual(ResolvedType a, ResolvedType b) {
        // The getClass() calls throw NullPointerException on a null argument before any state is
        // built.
        a.getClass();
        b.getClass();
        
        mr4 state = BaseType.createWithDefaults(false, null, this.typeContext, 6);

        n57 type1 = a.getKotlinType();
        n57 type2 = b.getKotlinType();
        
        return sl0.p0(state, type1, type2);
    }

    @Override
    public final boolean areTypesEqualChecked(ResolvedType a, ResolvedType b) {
        a.getClass();
        b.getClass();
        
        Boolean result = null;
        mr4 state = BaseType.createWithDefaults(true, null, this.typeContext, 6);
        c27 context = (c27) state.d;

        n57 type1 = a.getKotlinType();
        n57 type2 = b.getKotlinType();
        
        // The same instance is equal without consulting the context.
        if (type1 == type2) return true;
        
        // A non-null result from the function returned by context.S() decides the answer; a
        // missing function or a null result falls through to sl0.b.R.
        ji2 equalsFunc = context.S();
        if (equalsFunc != null) {
            result = (Boolean) equalsFunc.invoke(type1, type2);
        }
        
        if (result != null) {
            return result;
        }
        
        return sl0.b.R(state, context, type1, type2);
    }
}
