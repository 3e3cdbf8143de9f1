/*
 * Request that holds the achievement id twice, as the base key and as field b; b(g) casts g to the
 * games client, and a() passes that id with a null first argument.
 */
package com.google.android.gms.games.internal.a;

class b_2 extends c_2 {

    final a_2 c;
    final String b;

    b_2(a_2 owner, String key, com.google.android.gms.common.api.p client, String achievementId)
    {
        super(key, client);
        this.c = owner;
        this.b = achievementId;
    }

    public void a(com.google.android.gms.games.internal.b_2 gamesClient)
    {
        gamesClient.a(null, b);
    }

    @Override
    public void b(com.google.android.gms.common.api.g g)
    {
        a((com.google.android.gms.games.internal.b_2) g);
    }
}
