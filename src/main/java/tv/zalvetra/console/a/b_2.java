/*
 * Binder stub that unmarshals incoming transactions with codes 1 to 7 and passes their arguments
 * to the matching abstract methods that subclasses implement through a_2. Every numbered case
 * checks the interface descriptor, reads arguments from the parcel in a fixed order and replies
 * with no result. The static helper turns a raw IBinder into an a_2 for callers.
 */
package tv.zalvetra.console.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tv.zalvetra.console.api.Purchasable;

public abstract class b_2 extends Binder implements a_2 {
    /**
     * Returns null for a null binder, the object itself when queryLocalInterface yields an a_2,
     * and otherwise a new c_2 wrapping the binder.
     */
    public static a_2 a(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface localInterface = obj.queryLocalInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
        if ((localInterface == null) || !(localInterface instanceof a_2)) {
            return new c_2(obj);
        }
        return (a_2) localInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each numbered case calls enforceInterface first, which throws SecurityException when the
        // caller wrote a different descriptor, then reads arguments in the sender's order.
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("tv.zalvetra.console.internal.IIapServiceDefinition");
                return true;
            case 1:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                a();
                // Writes only the success header, since none of these calls returns a value.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                // The order is a string, a typed list of Purchasable, then a binder passed through
                // e.a; reading out of order would desynchronise the parcel.
                a(data.readString(), data.createTypedArrayList(Purchasable.CREATOR), e.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                String token = data.readString();
                // A leading int says whether a Purchasable follows: nonzero means it was written,
                // and zero gives null.
                Purchasable product = (data.readInt() != 0 ? (Purchasable) Purchasable.CREATOR.createFromParcel(data) : null);
                a(token, product, h.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                a(data.readString(), h.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                b(data.readString(), h.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                a(data.readString(), data.readInt(), data.createTypedArrayList(Purchasable.CREATOR), e.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("tv.zalvetra.console.internal.IIapServiceDefinition");
                c(data.readString(), h.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
        }
        // Other codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
