/*
 * Supplier whose get result depends on kind. Kinds 0, 1 and 2 return values from three static
 * measurement calls, and any other kind wraps zzqc.zza() in a Boolean. The four shared instances
 * cover kinds 0 to 3. Each get calls the static method again, so nothing is cached here.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzqc;
import com.google.android.gms.internal.measurement.zzra;
import com.google.android.gms.internal.measurement.zzrg;

import java.util.List;

public final class ProtoSupplier implements ProtoSupplierBase {
    public static final ProtoSupplier FIRST_FLAG = new ProtoSupplier(0);
    public static final ProtoSupplier SECOND_FLAG = new ProtoSupplier(1);
    public static final ProtoSupplier THIRD_FLAG = new ProtoSupplier(2);
    public static final ProtoSupplier BOOLEAN_FLAG = new ProtoSupplier(3);
    public final int kind;

    public ProtoSupplier(int kind) {
       super();
       this.kind = kind;
    }

    @Override
    public Object get() {
        switch(kind) {
            case 0: {
                List defaults = NonCompliantGenerics.EMPTY;
                return zzrg.zzb();
            }
            case 1: {
                List defaults = NonCompliantGenerics.EMPTY;
                return zzra.zza();
            }
            case 2: {
                List defaults = NonCompliantGenerics.EMPTY;
                return zzph.zzb();
            }
            default:
                    return new Boolean(zzqc.zza());
        }

    }
}
