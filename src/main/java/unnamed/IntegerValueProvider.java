/*
 * Value-based provider whose create() builds a new IntegerValue around its int on every call.
 */
package unnamed;

public final class IntegerValueProvider extends ValueProvider {
    
    public final int value;

    @Override
    public Object create() {
        return new IntegerValue(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when it is the same object or another IntegerValueProvider with the same value;
        // the class is final, so no subclass can break symmetry.
        if (this != obj) {
            if (!(obj instanceof IntegerValueProvider)) {
                return false;
            } else {
                IntegerValueProvider other = (IntegerValueProvider)obj;
                if (this.value != other.value) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value itself is the hash, matching equals: two providers of 5 are equal and both
        // hash to 5.
        return this.value;
    }

    public IntegerValueProvider(int value) {
        this.value = value;
    }
}
