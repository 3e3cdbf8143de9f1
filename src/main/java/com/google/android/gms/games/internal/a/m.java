/*
 * Base request class whose constructor hands a null client to its superclass; a(Status) and
 * c(Status) both wrap the status in an n.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class m extends com.google.android.gms.games.e {

    @Override
    public com.google.android.gms.common.api.w a(Status status) {
        return c(status);
    }

    public com.google.android.gms.games.c.n c(Status status)
    {
        return new n(this, status);
    }

    protected m() {
        super(null);
    }
}
