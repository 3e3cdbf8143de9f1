/*
 * Stand-in for Google Play games services, which can't be had here: an API call. The API client
 * runs it, the result comes through d, and reaches the callback once both are there.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;

public abstract class e implements t {
    private w result;
    private x callback;

    protected e(p client) {
    }

    /** The result of a call that failed with this status. */
    public abstract w a(Status status);

    /** Runs the call against the client. */
    protected abstract void b(g client);

    public void run(g client) {
        b(client);
    }

    public void d(w result) {
        this.result = result;
        deliver();
    }

    @Override
    public void a(x callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (result != null && callback != null) {
            callback.a(result);
            callback = null;
        }
    }
}
