/*
 * Result that pairs a Status with the c_2 request that produced it; b() returns the stored status
 * unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class d implements com.google.android.gms.games.achievement.c_2 {

    final c_2 b;
    final Status a;

    d(c_2 owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    @Override
    public Status b()
    {
        return a;
    }
}
