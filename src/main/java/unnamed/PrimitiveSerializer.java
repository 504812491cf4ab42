/*
 * One serializer class covers many value kinds. The kind number, fixed by the constructor, selects
 * how d tests emptiness, how f writes a value through gen, and how g wraps that output in
 * typeSer's prefix and suffix. Kinds 0 to 8 are shared instances, 9 to 13 come from the int or
 * three-argument constructors, and 14 from the h07 constructor. Kinds that a method does not list
 * fall to its default path or to the superclass.
 */
package unnamed;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Iterator;

public class PrimitiveSerializer
    extends vb6
{
    /**
     * Shared instances for kinds 0 to 8, each taking its handled class from classOf.
     */
    public final static PrimitiveSerializer NULL = new PrimitiveSerializer(0);
    public final static PrimitiveSerializer ITERABLE = new PrimitiveSerializer(1);
    public final static PrimitiveSerializer REFERENCE = new PrimitiveSerializer(2);
    public final static PrimitiveSerializer UBYTE = new PrimitiveSerializer(3);
    public final static PrimitiveSerializer UINT = new PrimitiveSerializer(4);
    public final static PrimitiveSerializer ULONG = new PrimitiveSerializer(5);
    public final static PrimitiveSerializer USHORT = new PrimitiveSerializer(6);
    public final static PrimitiveSerializer VALUE_CLASS = new PrimitiveSerializer(7);
    public final static PrimitiveSerializer VALUE_CLASS_DYNAMIC = new PrimitiveSerializer(8);

    /**
     * Selects the branch in d, f and g and is set once by whichever constructor runs.
     */
    public final int kind;

    public PrimitiveSerializer(int k) {
        super(classOf(k));
        kind = k;
    }

    /**
     * Maps a kind to the class given to the superclass. Kinds 7, 8, 10, 11, 14 and any unknown
     * number get Object.class.
     */
    private static Class<?> classOf(int k)
    {
        switch (k) {
        case 1:
            return tx5.class;
        case 2:
            return ka3.class;
        case 3:
            return z27.class;
        case 4:
            return c37.class;
        case 5:
            return e37.class;
        case 6:
            return g37.class;
        case 7:
            return Object.class;
        case 8:
            return Object.class;
        case 9:
            return byte[].class;
        case 10:
            return Object.class;
        case 12:
            return char[].class;
        case 13:
            return String.class;
        }
        return Object.class;
    }

    @Override
    public boolean d(ny5 ctxt, Object value)
    {
        switch (kind) {
        case 2:
            {
                ka3 serializable = (ka3) value;
                return serializable instanceof ja3 ? ((ja3) serializable).isEmpty() : false;
            }
        case 9:
            return ((byte[]) value).length == 0;
        case 12:
            return ((char[]) value).length == 0;
        case 14:
            return true;
        default:
            return super.d(ctxt, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void f(Object value, m83 gen, ny5 ctxt)
    {
        // Checked exceptions from the reflective unbox calls leave through rethrow without
        // wrapping.
        try {
            switch (kind) {
            case 0:
                gen.e0();
                return;

            case 1:
                {
                    tx5 n = (tx5) value;
                    n.getClass();
                    gen.getClass();
                    ctxt.getClass();
                    // Writing goes to the serializer ctxt.h0 finds for the iterator's runtime
                    // class. A null iterator gets the same gen.e0() call that kind 0 makes, on
                    // either branch.
                    Iterator it0 = n.iterator();
                    if (it0 != null) {
                        ctxt.h0(it0.getClass()).f(it0, gen, ctxt);
                    } else {
                        if (ctxt.C) {
                            gen.e0();
                        } else {
                            ctxt.w.getClass();
                            gen.e0();
                        }
                    }
                    return;
                }

            // The value writes itself through its own a method.
            case 2:
                ((ka3) value).a(gen, ctxt);
                return;

            case 3: // z27
                {
                    byte b = ((z27) value).a;
                    gen.getClass();
                    ctxt.getClass();
                    // Unsigned widening: a byte of -1 is written as 255.
                    gen.m0((short) ((short) b & 0xff));
                    return;
                }

            case 4: // c37
                {
                    int i = ((c37) value).a;
                    gen.getClass();
                    ctxt.getClass();
                    // Unsigned widening: an int of -1 is written as 4294967295.
                    gen.i0(i & 0xFFFFFFFFL);
                    return;
                }

            case 5: // e37
                {
                    long l = ((e37) value).a;
                    gen.getClass();
                    ctxt.getClass();
                    String str;
                    // Non-negative longs are written directly. A negative one stands for an
                    // unsigned value of 2^63 or more and is written as a BigInteger.
                    if (l >= 0) {
                        gen.i0(l);
                        return;
                    }

                    // negative values are written as their unsigned decimal form
                    if (l == 0)
                        str = "0";
                    else if (l > 0) {
                        str = Long.toString(l, 10);
                    } else {
                        char[] buffer = new char[64];
                        int i = buffer.length;

                        // Halving and then dividing by 5 gives the unsigned quotient by 10 without
                        // overflow. For l = -1, q is 1844674407370955161 and r = l - q*10 is 5, so
                        // the digits read 18446744073709551615.
                        long q = (l >>> 1) / 5;
                        long r = l - q * 10;
                        buffer[--i] = Character.forDigit((int) r, 10);
                        while (q > 0) {
                            --i;
                            buffer[i] = Character.forDigit((int) (q % 10), 10);
                            q /= 10;
                        }
                        str = new String(buffer, i, buffer.length - i);
                    }
                    gen.l0(new BigInteger(str));
                    return;
                }

            case 6: // g37
                {
                    short s = ((g37) value).a;
                    gen.getClass();
                    ctxt.getClass();
                    // Unsigned widening: a short of -1 is written as 65535.
                    gen.h0(s & 0xffff);
                    return;
                }

            case 7:
                {
                    value.getClass();
                    gen.getClass();
                    ctxt.getClass();
                    // Unboxes through the reflective unbox-impl method and picks the serializer
                    // for the unboxed runtime class via ctxt.e.c and ctxt.d0.
                    Method method = value.getClass().getMethod("unbox-impl", null);
                    Object unboxed = method.invoke(value, null);
                    if (unboxed == null) {
                        ctxt.D().j(method.getGenericReturnType());
                        ctxt.z.f(null, gen, ctxt);
                        throw null;
                    }
                    Class unboxedClass = unboxed.getClass();
                    ctxt.d0(ctxt.e.c(unboxedClass), null).f(unboxed, gen, ctxt);
                    return;
                }

            case 8:
                {
                    value.getClass();
                    gen.getClass();
                    ctxt.getClass();
                    // Unboxes the same way, but a null result is written with gen.e0(), and other
                    // values use ctxt.j0 on their runtime class.
                    Object unboxed = value.getClass().getMethod("unbox-impl", null).invoke(value, null);
                    if (unboxed == null) {
                        ctxt.w.getClass();
                        gen.e0();
                    } else {
                        ctxt.j0(unboxed.getClass()).f(unboxed, gen, ctxt);
                    }
                    return;
                }

            case 9:
                {
                    byte[] bytes = (byte[]) value;
                    gen.Y(ctxt.e.b.g, bytes, 0, bytes.length);
                    return;
                }

            case 10:
                {
                    ctxt.getClass();
                    m83 generator = ((c91) ctxt).H;
                    // Always throws, and ctxt must be a c91 so that its generator H can go into
                    // the h93.
                    throw new h93(generator,
                            "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)", null);
                }

            case 11:
                gen.r0(value.toString());
                return;

            case 12:
                {
                    char[] chars = (char[]) value;
                    hy5 feature = hy5.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS;
                    // With the feature on, each char becomes its own one-char element of an array,
                    // so {'a','b'} writes two elements. With it off, the array is written as the
                    // single string ab.
                    if (ctxt.e.q(feature)) {
                        gen.u0(chars);
                        for (int i = 0; i < chars.length; i++) {
                            gen.A0(chars, i, 1);
                        }
                        gen.a0();
                    } else {
                        gen.A0(chars, 0, chars.length);
                    }
                    return;
                }

            case 13:
                gen.d0((String) value);
                return;

            default:
                // Kind 14 and any kind not listed land here. x0 opens and b0 closes at once with
                // nothing written between, which matches d's always-empty answer.
                gen.x0(value);
                gen.b0();
                return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void g(Object value, m83 gen, ny5 ctxt, w17 typeSer)
    {
        switch (kind) {
        case 0:
            gen.e0();
            return;

        case 2:
            ((ka3) value).d(gen, ctxt, typeSer);
            return;

        case 9:
            {
                byte[] bytes = (byte[]) value;
                ba7 typeId = typeSer.e(gen, typeSer.d(wa3.VALUE_EMBEDDED_OBJECT, bytes));
                gen.Y(ctxt.e.b.g, bytes, 0, bytes.length);
                typeSer.f(gen, typeId);
                return;
            }

        case 11:
            {
                ba7 typeId = typeSer.e(gen, typeSer.d(wa3.VALUE_EMBEDDED_OBJECT, value));
                f(value, gen, ctxt);
                typeSer.f(gen, typeId);
                return;
            }

        case 12:
            {
                char[] chars = (char[]) value;
                hy5 feature = hy5.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS;
                ba7 typeId;
                if (ctxt.e.q(feature)) {
                    typeId = typeSer.e(gen, typeSer.d(wa3.START_ARRAY, chars));
                    for (int i = 0; i < chars.length; i++) {
                        gen.A0(chars, i, 1);
                    }
                } else {
                    typeId = typeSer.e(gen, typeSer.d(wa3.VALUE_STRING, chars));
                    gen.A0(chars, 0, chars.length);
                }
                typeSer.f(gen, typeId);
                return;
            }

        case 14:
            // Writes only the type prefix and suffix, with nothing between, as f does for kind 14.
            typeSer.f(gen, typeSer.e(gen, typeSer.d(wa3.START_OBJECT, value)));
            return;

        default:
            super.g(value, gen, ctxt, typeSer);
            return;
        }
    }

    /**
     * Builds a kind 14 instance from an h07.
     */
    public PrimitiveSerializer(h07 h) {
        super(h);
        kind = 14;
    }

    /**
     * Takes the handled class and an extra int straight from the caller instead of from classOf.
     */
    public PrimitiveSerializer(int i, int k, Class c) {
        super(c, i);
        kind = k;
    }

    /**
     * The generic cast lets a checked Throwable be thrown from a method that declares none; the
     * RuntimeException return type is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
