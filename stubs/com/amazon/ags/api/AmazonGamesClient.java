/*
 * Stand-in for Amazon GameCircle, which can't be had here: the games client. initialize reports a
 * ready client at once, as if the player had signed in; the client stays until release.
 */
package com.amazon.ags.api;

import android.app.Activity;

import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;

import java.util.EnumSet;

public class AmazonGamesClient {
    private static AmazonGamesClient instance;
    private final LeaderboardsClient leaderboards = new LeaderboardsClient();
    private final AchievementsClient achievements = new AchievementsClient();

    public static void initialize(Activity activity, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features) {
        if (instance == null) instance = new AmazonGamesClient();
        callback.onServiceReady(instance);
    }

    public static void release() {
        instance = null;
    }

    /** The client initialize gave out, or null before it and after release. */
    public static AmazonGamesClient getInstance() {
        return instance;
    }

    public LeaderboardsClient getLeaderboardsClient() {
        return leaderboards;
    }

    public AchievementsClient getAchievementsClient() {
        return achievements;
    }
}
