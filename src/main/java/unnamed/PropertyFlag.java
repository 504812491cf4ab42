/*
 * Four flags whose bit is 1 << ordinal (1, 2, 4 and 8); isEnabled reports every flag as disabled.
 */
package unnamed;

public enum PropertyFlag implements FeatureFlag {
   DUPLICATE_PROPERTIES,
   SCALARS_AS_OBJECTS,
   UNTYPED_SCALARS,
   EXACT_FLOATS;

   public final int bit;

   private PropertyFlag() {
      this.bit = 1 << this.ordinal();
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final int getBit() {
      return this.bit;
   }
}
