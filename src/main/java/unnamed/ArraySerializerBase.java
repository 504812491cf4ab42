/*
 * Base for array serializers that lets a property's format settings decide whether a one-element
 * array is written as a bare value. createContextual builds a resolved copy only when the
 * per-property setting differs from the current one. useSingleElemUnwrap falls back to the global
 * serialization feature when no per-property value was set. Typed serialization writes
 * serializeContents between the type prefix and the type suffix.
 */
package unnamed;

import java.util.Objects;

public abstract class ArraySerializerBase extends BaseSerializer implements ContextualSerializer {

   public final PropertyHandle typeSerializer;
   /**
    * Tri-state setting: null means the global feature decides, while true or false overrides it.
    */
   public final Boolean unwrapSingle;


   public ArraySerializerBase(ArraySerializerBase source, PropertyHandle typeSerializer, Boolean unwrapSingle) {
      super(source.handledType, 0);
      this.typeSerializer = typeSerializer;
      this.unwrapSingle = unwrapSingle;
   }

   public ArraySerializerBase(Class type) {
      super(type);
      this.typeSerializer = null;
      this.unwrapSingle = null;
   }

   public abstract ValueSerializer withResolved(PropertyHandle property, Boolean unwrapSingle);

   @Override
   public ValueSerializer createContextual(SerializerProvider provider, PropertyHandle property) {
      ValueSerializer result = this;
      if (property != null) {
         FormatValue format = FormatLookup.findFormatOverrides(provider, property, this.handledType);
         if (format != null) {
            Boolean unwrap = format.getFeature(FormatFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
            // Objects.equals treats two nulls as equal, so an unchanged setting keeps this
            // instance and allocates nothing.
            if (!Objects.equals(unwrap, this.unwrapSingle)) {
               result = this.withResolved(property, unwrap);
            }
         }
      }

      return result;
   }

   @Override
   public final void serializeWithType(Object value, JsonGenerator gen, SerializerProvider serializers, TypeSerializer typeSer) {
      TypeIdMarker typeId = typeSer.writeTypePrefix(gen, typeSer.typeId(JsonTokenType.START_ARRAY, value));
      // The prefix must be written before the contents and the suffix after them, and the suffix
      // is closed with the typeId returned by the prefix.
      gen.setCurrentValue(value);
      this.serializeContents(value, gen, serializers);
      typeSer.writeTypeSuffix(gen, typeId);
   }

   public abstract void serializeContents(Object value, JsonGenerator gen, SerializerProvider serializers);

   public final boolean useSingleElemUnwrap(SerializerProvider provider) {
      Boolean unwrap = this.unwrapSingle;
      boolean result;
      if (unwrap == null) {
         SerializationFeature feature = SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED;
         result = provider.config.isEnabled(feature);
      } else {
         result = unwrap;
      }

      return result;
   }
}
