/*
 * Function that returns the stored Type on invoke. Every kind branch returns the same value, so
 * kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.lang.reflect.Type;

public final class TypeSupplier implements Function0
{
    public final int kind;
    public final Type type;

    public TypeSupplier(Type type, int i)
    {
        kind = i;
        this.type = type;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
        case 0:
            return type;

        case 1:
            return type;

        case 2:
            return type;

        default:
            return type;
        }
    }
}
