/*
 * Connects the game to Amazon GameCircle leaderboards and achievements. signIn starts the client
 * with this object as the callback, and onServiceReady stores the client. Until then, every score,
 * leaderboard and achievement call does nothing. Scores go to and come from one leaderboard named
 * by a string resource, and ScoreSubmitCallback and PlayerScoreCallback handle the replies. The
 * lifecycle hooks are empty apart from onDestroy.
 */
package com.norsaro.line.android.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.constants.LeaderboardFilter;
import com.norsaro.line.android.R;

import java.util.EnumSet;

public class AmazonGameService extends GameServiceBase implements AmazonGamesCallback {
    private AmazonGamesClient client;
    /**
     * Features requested at sign-in: achievements and leaderboards.
     */
    EnumSet features = EnumSet.of(AmazonGamesFeature.Achievements, AmazonGamesFeature.Leaderboards);

    public AmazonGameService(Activity activity) {
        super(ServiceType.AMAZON_GAME_CIRCLE, activity);
    }

    @Override
    public void showLeaderboard() {
        // Opens the high-score leaderboard overlay.
        if (client != null) {
            LeaderboardsClient lbClient = client.getLeaderboardsClient();
            if (lbClient != null) {
                lbClient.showLeaderboardOverlay(activity.getString(R.string.leaderboard_high_scores));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Submits the score to the high-scores leaderboard; ScoreSubmitCallback receives the response.
     */
    @Override
    public void reportScore(int score) {
        if (client != null) {
            LeaderboardsClient lbClient = client.getLeaderboardsClient();
            if (lbClient != null) {
                lbClient.submitScore(activity.getString(R.string.leaderboard_high_scores), score).setCallback(new ScoreSubmitCallback(this));
            }
        }
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    /**
     * Requests the local player's global all-time score; PlayerScoreCallback stores it as the max
     * score.
     */
    @Override
    public void loadPlayerScore() {
        if (client != null) {
            LeaderboardsClient lbClient = client.getLeaderboardsClient();
            if (lbClient != null) {
                lbClient.getLocalPlayerScore(activity.getString(R.string.leaderboard_high_scores),
                        LeaderboardFilter.GLOBAL_ALL_TIME).setCallback(new PlayerScoreCallback(this));
            }
        }
    }

    @Override
    public void onRestoreState(Bundle savedState) {

    }

    /**
     * The thresholds are cumulative: a score of 70 sets beginner, apprentice, intermediate and
     * expert to 100 percent progress, which covers every level up to 60.
     */
    @Override
    public void unlockAchievements(int score) {
        if (client != null) {
            AchievementsClient achievements = client.getAchievementsClient();

            if (score >= 5) {
                achievements.updateProgress(activity.getString(R.string.achievement_line_beginner), 100f);
            }
            if (score >= 15) {
                achievements.updateProgress(activity.getString(R.string.achievement_line_apprentice), 100f);
            }
            if (score >= 30) {
                achievements.updateProgress(activity.getString(R.string.achievement_line_intermediate), 100f);
            }
            if (score >= 60) {
                achievements.updateProgress(activity.getString(R.string.achievement_line_expert), 100f);
            }
            if (score >= 120) {
                achievements.updateProgress(activity.getString(R.string.achievement_line_master), 100f);
            }
            if (score >= 240) {
                achievements.updateProgress(activity.getString(R.string.achievement_line_god), 100f);
            }
        }
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Releases the client only if onServiceReady has run.
     */
    @Override
    public void onDestroy() {
        if (client != null) {
            AmazonGamesClient.release();
        }
    }

    /**
     * Sign-in happens here rather than in initialize, which is empty.
     */
    @Override
    public void signIn() {
        AmazonGamesClient.initialize(activity, this, features);
    }

    /**
     * The client stays null, so later calls remain no-ops.
     */
    @Override
    public void onServiceNotReady(AmazonGamesStatus status) {
        System.out.print("thangs " + status);
    }

    @Override
    public void onServiceReady(AmazonGamesClient amazonGamesClient) {
        client = amazonGamesClient;
    }
}
