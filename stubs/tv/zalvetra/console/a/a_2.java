/*
 * Stand-in for the console store's in-app purchase service definition, which can't be had here:
 * the service's seven calls.
 */
package tv.zalvetra.console.a;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import tv.zalvetra.console.api.Purchasable;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "tv.zalvetra.console.internal.IIapServiceDefinition";

    void a() throws RemoteException;

    void a(String token, List<Purchasable> products, e listener) throws RemoteException;

    void a(String token, Purchasable product, h listener) throws RemoteException;

    void a(String token, h listener) throws RemoteException;

    void b(String token, h listener) throws RemoteException;

    void a(String token, int count, List<Purchasable> products, e listener) throws RemoteException;

    void c(String token, h listener) throws RemoteException;
}
