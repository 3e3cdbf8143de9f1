/*
 * Captures a leaderboard id, span and collection when constructed; b(g) casts g to the games
 * client, then passes this request, null and those three values in that order.
 */
package com.google.android.gms.games.internal.a;

class l extends o {

    final j e;
    final String b;
    final int c;
    final int d;

    l(j owner, com.google.android.gms.common.api.p client, String leaderboardId, int span, int collection)
    {
        super(client);
        this.e = owner;
        this.b = leaderboardId;
        this.c = span;
        this.d = collection;
    }

    protected void a(com.google.android.gms.games.internal.b_2 gamesClient)
    {
        gamesClient.a(this, null, b, c, d);
    }

    @Override
    protected void b(com.google.android.gms.common.api.g g)
    {
        a((com.google.android.gms.games.internal.b_2) g);
    }
}
