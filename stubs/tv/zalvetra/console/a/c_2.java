/*
 * Stand-in for the console store's in-app purchase service definition, which can't be had here:
 * the proxy that sends each call to a remote service.
 */
package tv.zalvetra.console.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import tv.zalvetra.console.api.Purchasable;

class c_2 implements a_2 {
    private final IBinder remote;

    c_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private static Parcel begin(String token) {
        Parcel data = begin();
        data.writeString(token);
        return data;
    }

    private static IBinder binder(IInterface listener) {
        return listener != null ? listener.asBinder() : null;
    }

    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private void send(int code, String token, h listener) throws RemoteException {
        Parcel data = begin(token);
        data.writeStrongBinder(binder(listener));
        send(code, data);
    }

    @Override
    public void a() throws RemoteException {
        send(1, begin());
    }

    @Override
    public void a(String token, List<Purchasable> products, e listener) throws RemoteException {
        Parcel data = begin(token);
        data.writeTypedList(products);
        data.writeStrongBinder(binder(listener));
        send(2, data);
    }

    @Override
    public void a(String token, Purchasable product, h listener) throws RemoteException {
        Parcel data = begin(token);
        data.writeInt(product != null ? 1 : 0);
        if (product != null) product.writeToParcel(data, 0);
        data.writeStrongBinder(binder(listener));
        send(3, data);
    }

    @Override
    public void a(String token, h listener) throws RemoteException {
        send(4, token, listener);
    }

    @Override
    public void b(String token, h listener) throws RemoteException {
        send(5, token, listener);
    }

    @Override
    public void a(String token, int count, List<Purchasable> products, e listener) throws RemoteException {
        Parcel data = begin(token);
        data.writeInt(count);
        data.writeTypedList(products);
        data.writeStrongBinder(binder(listener));
        send(6, data);
    }

    @Override
    public void c(String token, h listener) throws RemoteException {
        send(7, token, listener);
    }
}
