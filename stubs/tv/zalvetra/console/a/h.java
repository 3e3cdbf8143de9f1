/*
 * Stand-in for the console store's in-app purchase service definition, which can't be had here: a
 * listener the service answers to.
 */
package tv.zalvetra.console.a;

import android.os.IBinder;
import android.os.IInterface;

public interface h extends IInterface {
    String DESCRIPTOR = "tv.zalvetra.console.internal.IIapServiceListener.h";

    /** The listener a binder holds in this process, or null. */
    static h a(IBinder binder) {
        return binder == null ? null : (h) binder.queryLocalInterface(DESCRIPTOR);
    }
}
