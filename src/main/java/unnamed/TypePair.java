/*
 * Pairs two simple types and answers each type transformation by building a new pair, never
 * changing this one. Nullability changes apply to both types and substitution applies only to the
 * first. All three annotation calls go through refineAnnotations.
 */
package unnamed;

import java.util.Objects;

public final class TypePair extends BaseTypeFlexibility {
    public final SimpleType first;
    public final SimpleType second;
    
    public TypePair(SimpleType first, SimpleType second) {
        // These getClass calls fail fast with a NullPointerException when either type is null,
        // before any field is set.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final TypePair withNullabilityPair(boolean new_nullability) {
        SimpleType simpletype = this.first;
        // Both halves get the same nullability flag, so the pair never mixes the old and new
        // setting.
        SimpleType new_simpletype = simpletype.withNullability(new_nullability);
        SimpleType simpletype1 = this.second;
        return new TypePair(new_simpletype, simpletype1.withNullability(new_nullability));
    }
    
    @Override
    public final TypePair refineAnnotations(IdentityTransformer new_annotations)
    {
        new_annotations.getClass();
        // The transformer is only checked for null; the new pair holds the same two types as this
        // one.
        return new TypePair(Objects.requireNonNull(first), Objects.requireNonNull(second));
    }
    
    @Override
    public final SimpleType getFirst() {
        return first;
    }
    
    @Override
    public final BaseTypeFlexibility withFirst(SimpleType first) {
        return new TypePair(first, second);
    }
    
    @Override
    public final ResolvedType refineWithAnnotations(IdentityTransformer new_annotations) {
        return refineAnnotations(new_annotations);
    }
    
    @Override
    public final SimpleType withNullability(boolean new_nullability) {
        return withNullabilityPair(new_nullability);
    }
    
    @Override
    public final SimpleType substitute(TypeAttributes new_attributes) {
        new_attributes.getClass();
        // Only first is substituted; second is carried over unchanged.
        return new TypePair(first.substitute(new_attributes), second);
    }
    
    @Override
    public final SimpleType withAnnotations(IdentityTransformer new_annotations) {
        return refineAnnotations(new_annotations);
    }
}
