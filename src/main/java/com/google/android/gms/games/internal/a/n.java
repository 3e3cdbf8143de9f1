/*
 * Result holding a Status and the m request it came from; b() returns the status, and a() does
 * nothing.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class n implements com.google.android.gms.games.c.n {

    final m b;
    final Status a;

    n(m owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }

    @Override
    public void a() {}

    @Override
    public Status b() {
        return a;
    }
}
