/*
 * Stand-in for the console store's in-app purchase service definition, which can't be had here: a
 * listener the service answers to.
 */
package tv.zalvetra.console.a;

import android.os.IBinder;
import android.os.IInterface;

public interface e extends IInterface {
    String DESCRIPTOR = "tv.zalvetra.console.internal.IIapServiceListener.e";

    /** The listener a binder holds in this process, or null. */
    static e a(IBinder binder) {
        return binder == null ? null : (e) binder.queryLocalInterface(DESCRIPTOR);
    }
}
