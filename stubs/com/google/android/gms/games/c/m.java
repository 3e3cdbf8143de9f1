/*
 * Stand-in for Google Play games services, which can't be had here: the leaderboards API.
 */
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

public interface m {
    /** The intent that shows a leaderboard. */
    Intent a(p client, String leaderboardId);

    /** Loads the player's score on a leaderboard. */
    t a(p client, String leaderboardId, int span, int collection);

    /** Submits a score. */
    void a(p client, String leaderboardId, long score);
}
