/*
 * A BaseTypeWriter with a fixed typeName whose inclusion mode is EXTERNAL_PROPERTY. withProperty
 * returns this for the same property object; for any other property it returns a copy bound to
 * that property, with the same mapper and name.
 */
package unnamed;

public final class TypedPropertyInfo extends BaseTypeWriter {
    public final String typeName;

    public TypedPropertyInfo(TypeIdMapper idMapper, PropertyHandle property, String typeName) {
        super(idMapper, property);
        this.typeName = typeName;
    }

    @Override
    public final TypeWriter withProperty(PropertyHandle property) {
        if (this.property == property) {
            return this;
        }
        return new TypedPropertyInfo(this.idMapper, property, this.typeName);
    }

    @Override
    public final String getTypeName() {
        return this.typeName;
    }

    @Override
    public final InclusionMode getInclusion() {
        return InclusionMode.EXTERNAL_PROPERTY;
    }
}
