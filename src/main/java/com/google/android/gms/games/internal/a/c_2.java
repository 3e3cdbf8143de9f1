/*
 * Base for achievement requests: it stores a string key, and both a(Status) and c(Status) wrap the
 * given status in a new d bound to this request.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class c_2 extends com.google.android.gms.games.e {

    private final String b;

    public c_2(String b, com.google.android.gms.common.api.p client)
    {
        super(client);
        this.b = b;
    }

    @Override
    public com.google.android.gms.common.api.w a(Status status)
    {
        return c(status);
    }

    public com.google.android.gms.games.achievement.c_2 c(Status status)
    {
        return new d(this, status);
    }
}
