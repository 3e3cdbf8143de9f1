/*
 * Result holding a Status and the o request it came from; b() returns the status, while c() always
 * returns null.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class p implements com.google.android.gms.games.c.o {

    final o b;
    final Status a;

    p(o owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    @Override
    public Status b() {
        return a;
    }

    @Override
    public com.google.android.gms.games.c.e c() {
        return null;
    }
}
