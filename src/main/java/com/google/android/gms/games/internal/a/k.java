/*
 * Request built on m; once b(g) casts g to the games client, it passes this request and its flag b
 * on to that client.
 */
package com.google.android.gms.games.internal.a;

class k extends m {

    boolean b;

    protected void a(com.google.android.gms.games.internal.b_2 gamesClient)
    {
        gamesClient.a(this, b);
    }

    @Override
    protected void b(com.google.android.gms.common.api.g g)
    {
        a((com.google.android.gms.games.internal.b_2) g);
    }
}
