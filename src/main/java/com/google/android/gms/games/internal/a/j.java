/*
 * Leaderboard entry points. The intent and score-submission calls go straight to the object
 * returned by c_2.a(client). The score-loading call instead wraps its four arguments in an l
 * request and hands it to client.a, returning what that gives back. The shorter overloads fill in
 * defaults: span -1 for the intent and a null score tag for submissions.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

public final class j implements com.google.android.gms.games.c.m {

    @Override
    public Intent a(com.google.android.gms.common.api.p client, String leaderboardId) {
        return a(client, leaderboardId, -1);
    }

    public Intent a(com.google.android.gms.common.api.p client, String leaderboardId, int span) {
        return com.google.android.gms.games.c_2.a(client).a(leaderboardId, span);
    }

    @Override
    public com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p client, String leaderboardId, int span, int collection) {
        return client.a(new l(this, client, leaderboardId, span, collection));
    }

    @Override
    public void a(com.google.android.gms.common.api.p client, String leaderboardId, long score) {
        a(client, leaderboardId, score, null);
    }

    public void a(com.google.android.gms.common.api.p client, String leaderboardId, long score, String scoreTag) {
        com.google.android.gms.games.c_2.a(client).a(null, leaderboardId, score, scoreTag);
    }
}
