/*
 * Stand-in for Google Play games services, which can't be had here: the games API's entry points.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.p;
import com.google.android.gms.games.internal.a.a_2;
import com.google.android.gms.games.internal.a.j;
import com.google.android.gms.games.internal.b_2;

public final class c_2 {
    public static final com.google.android.gms.games.c.m j = new j();
    public static final com.google.android.gms.games.achievement.b_2 g = new a_2();

    private c_2() {
    }

    /** The games client of an API client. */
    public static b_2 a(p client) {
        return client.c();
    }
}
