/*
 * Turns a bg3 into text, prefixing (raw) when raw is set, so a value printing as x gives (raw) x.
 * A null argument fails at getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RawPrefixFormatter implements Function1 {
    public final boolean raw;

    public RawPrefixFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public Object invoke(Object obj) {
        bg3 value = (bg3) obj;
        value.getClass();
        return (raw ? "(raw) " : "") + value;
    }
}
