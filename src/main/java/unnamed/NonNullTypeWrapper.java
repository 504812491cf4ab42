/*
 * Wraps an h36 delegate and rebuilds the wrapper whenever attributes or the delegate change, so
 * the wrapping survives those operations. computeNotNull makes a ResolvedType non-nullable through
 * H_2(false), for a simple type or for both parts of a z92 type. Each part is wrapped only where
 * ThrowHelper.isDefinitelyNotNull held for the original.
 */
package unnamed;

public final class NonNullTypeWrapper extends BaseTypeFlexibility implements NullabilityMarker {
    public final h36 delegate;

    @Override
    public final n57 E(g07 attributes) {
        attributes.getClass();
        // The delegate's J_2 result is rewrapped, so an attribute change never drops the wrapper.
        return new NonNullTypeWrapper(this.delegate.J_2(attributes));
    }

    @Override
    public final boolean canBeNull() {
        return true;
    }

    @Override
    public final h36 H_2(boolean nullable) {
        // False returns this wrapper unchanged; true drops the wrapper and returns the delegate's
        // own H_2(true).
        return (!nullable) ? this : this.delegate.H_2(true);
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return false;
    }

    @Override
    public final h36 J_2(g07 attributes) {
        attributes.getClass();
        return new NonNullTypeWrapper(this.delegate.J_2(attributes));
    }

    @Override
    public final h36 getDelegate() {
        return this.delegate;
    }

    @Override
    public final BaseTypeFlexibility replaceDelegate(h36 delegate) {
        return new NonNullTypeWrapper(delegate);
    }

    @Override
    public final n57 computeNotNull(ResolvedType kotlinType) {
        kotlinType.getClass();
        n57 type = kotlinType.getKotlinType();
        
        // Types that ThrowHelper finds neither definitely-not-null nor nullable come back
        // unchanged.
        if (!ThrowHelper.isDefinitelyNotNull(type) && !ThrowHelper.isNullableType(type)) {
            return type;
        }
        
        if (type instanceof h36) {
            h36 simpleType = (h36) type;
            h36 notNullableType = simpleType.H_2(false);
            
            // Where the original check fails, the plain non-nullable type is returned without a
            // wrapper.
            if (!ThrowHelper.isDefinitelyNotNull(simpleType)) {
                return notNullableType;
            }
            
            return new NonNullTypeWrapper(notNullableType);
        }
        
        if (type instanceof z92) {
            z92 flexibleType = (z92) type;
            
            // flexibleType.b and flexibleType.c are handled independently by the same rule, then
            // paired by pv7.l and passed to makeFlexible with the original type's annotations.
            h36 lowerBound = flexibleType.b;
            h36 lowerNotNullable = lowerBound.H_2(false);
            h36 lowerResult = ThrowHelper.isDefinitelyNotNull(lowerBound)
                    ? new NonNullTypeWrapper(lowerNotNullable) : lowerNotNullable;
            
            h36 upperBound = flexibleType.c;
            h36 upperNotNullable = upperBound.H_2(false);
            
            return KotlinTypes.makeFlexible(
                    pv7.l(lowerResult, ThrowHelper.isDefinitelyNotNull(upperBound)
                            ? new NonNullTypeWrapper(upperNotNullable) : upperNotNullable),
                    KotlinTypes.annotationsOf(type));
        }
        
        // Only h36 and z92 types have a branch; any other type goes to Unreachable.fail.
        Unreachable.fail();
        
        return null;
    }

    public NonNullTypeWrapper(h36 delegate) {
        delegate.getClass();
        super();
        this.delegate = delegate;
    }

}
