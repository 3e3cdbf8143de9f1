/*
 * Stand-in for Google Play games services, which can't be had here: the games client, standing in
 * for the game's server. It keeps each leaderboard's best score and the unlocked achievements.
 */
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.games.e;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class b_2 implements g {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
    private final Map<String, Long> bestScores = new HashMap<String, Long>();
    private final Set<String> unlocked = new HashSet<String>();

    /** The intent that shows a leaderboard. */
    public Intent a(String leaderboardId, int span) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    /** Submits a score; only a higher one replaces the best. */
    public void a(e call, String leaderboardId, long score, String scoreTag) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) bestScores.put(leaderboardId, score);
    }

    /** Unlocks an achievement. */
    public void a(e call, String achievementId) {
        unlocked.add(achievementId);
    }

    /** Loads the achievements. */
    public void a(e call, boolean forceReload) {
        call.d(call.a(new Status(0)));
    }

    /** Loads the player's score on a leaderboard: none before a submission. */
    public void a(e call, String playerId, String leaderboardId, int span, int collection) {
        final Long best = bestScores.get(leaderboardId);
        if (best == null) {
            call.d(call.a(new Status(0)));
            return;
        }
        call.d(new com.google.android.gms.games.c.o() {
            @Override
            public Status b() {
                return new Status(0);
            }

            @Override
            public com.google.android.gms.games.c.e c() {
                return new com.google.android.gms.games.c.e() {
                    @Override
                    public long e() {
                        return best;
                    }
                };
            }
        });
    }

    /** The best score submitted to a leaderboard, or null. */
    public Long bestScore(String leaderboardId) {
        return bestScores.get(leaderboardId);
    }

    public boolean isUnlocked(String achievementId) {
        return unlocked.contains(achievementId);
    }
}
