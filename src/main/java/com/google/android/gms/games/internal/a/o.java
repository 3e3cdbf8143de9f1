/*
 * Base for requests such as l: it passes the client to the superclass, and a(Status) and c(Status)
 * both wrap the status in a p.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class o extends com.google.android.gms.games.e {

    o(com.google.android.gms.common.api.p client)
    {
        super(client);
    }

    @Override
    public com.google.android.gms.common.api.w a(Status status) {
        return c(status);
    }

    public com.google.android.gms.games.c.o c(Status status)
    {
        return new p(this, status);
    }
}
