/*
 * Wraps one 32-bit int as a numeric node that is written out as a number and turned into text
 * through shared string tables when the value is small. A static block builds one shared instance
 * for each value from -1 to 10 when the class loads. Equality and hashing both use only the
 * wrapped value, so two instances holding the same int are interchangeable.
 */
package unnamed;

/**
 * Numeric node that contains simple 32-bit integer values.
 */
public final class CachedInt extends NumberNodeBase
{
    final static int MIN_CANONICAL = -1;
    final static int MAX_CANONICAL = 10;
    public final static CachedInt[] CANONICALS;

    public final int _value;

    static
    {
        // count is 10 - (-1) + 1 = 12, so slot 0 holds -1 and slot 11 holds 10; find a value's
        // slot as value - MIN_CANONICAL.
        int count = MAX_CANONICAL - MIN_CANONICAL + 1;
        CANONICALS = new CachedInt[count];
        for (int i = 0; i < count; ++i) {
            CANONICALS[i] = new CachedInt(MIN_CANONICAL + i);
        }
    }

    public CachedInt(int v) { _value = v; }

    @Override
    public final void serialize(JsonOutput g, SerializerContext ctxt)
    {
        g.writeNumber(_value);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) { return true; }
        if (o == null) return false;
        if (o instanceof CachedInt) {
            return ((CachedInt) o)._value == _value;
        }
        return false;
    }

    @Override
    public final String asText()
    {
        String[] smallInts = IntStrings.SMALL_INTS;
        int length = smallInts.length;
        int value = _value;
        // A non-negative value below the table length indexes SMALL_INTS directly. A negative v
        // maps to index -v - 1, so -1 reads slot 0 and -3 reads slot 2. Anything outside both
        // tables falls back to Integer.toString.
        if (value < length) {
            if (value >= 0) {
                return smallInts[value];
            }
            int index = -value - 1;
            String[] smallNegativeInts = IntStrings.SMALL_NEGATIVE_INTS;
            if (index < smallNegativeInts.length) {
                return smallNegativeInts[index];
            }
        }
        return Integer.toString(value);
    }

    @Override
    public final int hashCode() { return _value; }

    @Override
    public final TokenKind numberType() { return TokenKind.VALUE_NUMBER_INT; }
}
