/*
 * Stand-in for Google Play games services, which can't be had here: the API client. It runs API
 * calls against its games client at once; while it is not connected they fail with status 4
 * (sign-in required).
 */
package com.google.android.gms.common.api;

import com.google.android.gms.games.e;
import com.google.android.gms.games.internal.b_2;

public class p {
    private final b_2 games = new b_2();
    private boolean connected;

    /** Runs a call whose result is read through the pending result returned. */
    public t a(e call) {
        if (connected) {
            call.run(games);
        } else {
            call.d(call.a(new Status(4)));
        }
        return call;
    }

    /** Runs a call whose result is not read. */
    public t b(e call) {
        return a(call);
    }

    public boolean a() {
        return connected;
    }

    public void a(boolean connect) {
        connected = connect;
    }

    /** The games client. */
    public b_2 c() {
        return games;
    }
}
