/*
 * Buffers creator-property values by index while missingCount counts down to zero. bufferProperty
 * stores a value and tracks which indexes are set, in an int mask below 32 properties or in a
 * BitSet from 32 up. buildCreatorValue supplies a value for a property that never arrived, or
 * reports it as missing. appendBuffered chains other values, and bufferIfCreatorProperty captures
 * the value of the named creatorProperty. The second constructor only sets the two counters and
 * places an empty SparseArray in each reference field.
 */
package unnamed;

import android.util.SparseArray;

import java.util.BitSet;

public final class PropertyValueBuffer
{
    public final Cloneable creatorValues;
    public final Object creatorProperty;
    public final Object context;
    public final Object config;
    public final Cloneable assignedBits;
    public int missingCount;
    public int assignedMask;
    public Object creatorValue;
    public Object pendingValue;

    public PropertyValueBuffer(final v93 config, final q61 context, final int missingCount, final sf1 creatorProperty) {
        this.config = config;
        this.context = context;
        this.missingCount = missingCount;
        this.creatorProperty = creatorProperty;
        this.creatorValues = new Object[missingCount];
        // The BitSet is used only from 32 properties up, because the int mask's 1 << n can track
        // only indexes 0..31.
        this.assignedBits = ((missingCount < 32) ? null : new BitSet());
    }

    public PropertyValueBuffer(final int missingCount, final int assignedMask) {
        this.missingCount = missingCount;
        this.assignedMask = assignedMask;
        this.config = new SparseArray();
        this.context = new SparseArray();
        this.creatorProperty = new SparseArray();
        this.creatorValues = new SparseArray();
        this.assignedBits = new SparseArray();
    }

    /**
     * Handles a property with no value. A non-null o() goes to context.b0. A required property, or
     * any property while FAIL_ON_MISSING_CREATOR_PROPERTIES is enabled, is reported through D0
     * with its name and index. Otherwise the result is property.g.a(context), falling back to
     * property.r().a(context) when that is null. Each throw null raises NullPointerException if
     * the call before it returns.
     */
    public Object buildCreatorValue(final o06 property) {
        try {
            final q61 context = (q61)this.context;
            final Object injected = property.o();
            final r35 ct = property.c;
            if (injected != null) {
                context.b0(property.o());
                throw null;
            }
            final Boolean a = property.a.a;
            if (a != null && (boolean)a) {
                context.D0(property, "Missing required creator property '%s' (index %d)", ct.a, property.n());
                throw null;
            }
            if (context.u0(re1.FAIL_ON_MISSING_CREATOR_PROPERTIES)) {
                context.D0(property, "Missing creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES` enabled", ct.a, property.n());
                throw null;
            }
            try {
                if (false) {
                    throw (h93) null;
                }
                final Object o2 = property.g.a(context);
                if (o2 != null) {
                    return o2;
                }
                return property.r().a(context);
            }
            catch (final h93 ex) {
                // Attaches the property's c().V() and name to the h93 before rethrowing it.
                final ic c = property.c();
                if (c != null) {
                    ex.f(c.V(), ct.a);
                }
                throw ex;
            }
        }
        catch (final Throwable t) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Stores o in slot property.n(). It returns true only on the mask path, when this call fills
     * the last missing slot and either there is no creatorProperty or creatorValue is already set.
     * Example: with missingCount 2, the first new index returns false and the second returns true.
     * Repeating an index overwrites the value without counting. The BitSet path counts down but
     * always returns false.
     */
    public boolean bufferProperty(final o06 property, final Object o) {
        final int n = property.n();
        ((Object[])this.creatorValues)[n] = o;
        final BitSet set = (BitSet)this.assignedBits;
        update: {
            if (set != null) {
                if (!set.get(n)) {
                    set.set(n);
                    --this.missingCount;
                }
            }
            else {
                final int n2 = 1 << n;
                final int assignedMask = this.assignedMask;
                final int assignedMask2 = (n2 | assignedMask);
                if (assignedMask != assignedMask2) {
                    this.assignedMask = assignedMask2;
                    if (--this.missingCount > 0) {
                        break update;
                    }
                    if ((sf1)this.creatorProperty != null && this.creatorValue == null) {
                        break update;
                    }
                    final boolean b = true;
                    return b;
                }
            }
        }
        return false;
    }

    public void appendBuffered(final o06 property, final Object o) {
        // Prepends a c45 node that links o and property to the previous pendingValue, so the chain
        // runs newest first.
        final mf mf = (mf)this.pendingValue;
        final c45 pendingValue = new c45(mf, o, property, 1);
        this.pendingValue = pendingValue;
    }

    public boolean bufferIfCreatorProperty(final String s) {
        // Only a name equal to the creatorProperty's own name is captured: the value is read
        // through its e reader with config and context, stored in creatorValue, and true is
        // returned.
        final sf1 reader = (sf1)this.creatorProperty;
        if (reader != null && s.equals(((r35)reader.c).a)) {
            final v93 config = (v93)this.config;
            final q61 context = (q61)this.context;
            this.creatorValue = ((z73)reader.e).e(config, context);
            return true;
        }
        return false;
    }

    /**
     * The unchecked cast to T lets t be thrown without a throws clause. The cast is not checked at
     * runtime, so t propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }
}
