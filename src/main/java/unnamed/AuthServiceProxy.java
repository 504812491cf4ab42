/*
 * A Binder proxy that asks a remote service for new wrapper instances. Each method writes its
 * arguments into a parcel from zza, sends them with zzB under its own transaction code, and reads
 * back a strong binder. That binder is turned into an IObjectWrapper, and the reply parcel is
 * recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class AuthServiceProxy extends zza {
   public final IObjectWrapper newInstanceWithCallbacks(IObjectWrapper wrapper, String name, int value, IObjectWrapper otherWrapper) throws RemoteException {
      Parcel data = this.zza();
      // The order of writes must match the order the remote side reads them, so reordering these
      // lines breaks the call.
      zzc.zzf(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      zzc.zzf(data, otherWrapper);
      // Transaction code 8. The other methods use 2, 4 and 7, and each code selects a different
      // remote operation.
      Parcel reply = this.zzB(8, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      // The binder is read before the reply is recycled, and the returned interface does not
      // depend on the parcel.
      reply.recycle();
      return result;
   }

   public final IObjectWrapper newInstance(IObjectWrapper wrapper, String name, int value) throws RemoteException {
      Parcel data = this.zza();
      zzc.zzf(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.zzB(2, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final IObjectWrapper newInstanceForSession(IObjectWrapper wrapper, String name, int value) throws RemoteException {
      Parcel data = this.zza();
      zzc.zzf(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.zzB(4, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final IObjectWrapper newInstanceWithTimeout(IObjectWrapper wrapper, String name, boolean flag, long timeout) throws RemoteException {
      Parcel data = this.zza();
      zzc.zzf(data, wrapper);
      data.writeString(name);
      // The boolean travels as the int 1 or 0.
      data.writeInt(flag ? 1 : 0);
      data.writeLong(timeout);
      Parcel reply = this.zzB(7, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public AuthServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
