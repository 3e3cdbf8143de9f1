/*
 * Connects the game to Google Play Games for one high-score leaderboard and six score
 * achievements. initialize creates the client. Work that cannot be done straight away is deferred:
 * a held-back score is marked in GamePreferences and a leaderboard request is kept in
 * leaderboardRequested, and e_ carries both out later. The pending flag is saved and restored with
 * the activity state.
 */
package com.norsaro.line.android.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norsaro.line.android.R;
import com.norsaro.line.core.GamePreferences;

public class GooglePlayService extends GameServiceBase implements com.google.a.a.c_2 {
    private com.google.a.a.a_2 client;

    public GooglePlayService(Activity activity) {
        super(ServiceType.GOOGLE_PLAY_GAME_SERVICES, activity);
    }

    @Override
    public void showLeaderboard() {
        // The leaderboard screen is started with request code 42, which onActivityResult checks
        // for.
        if (client.c()) {
            // show leaderboard UI
            activity.startActivityForResult(com.google.android.gms.games.c_2.j.a(client.b(),
                    activity.getString(R.string.leaderboard_high_scores)), 42);
        } else {
            // An exception from client.e() is swallowed, so the flag below is still set.
            try {
                client.e();
            } catch (final Exception e) {

            }
            // Set only while signed out, so e_ opens the leaderboard after sign-in and then clears
            // the flag.
            leaderboardRequested = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        client.a(requestCode, resultCode, data);

        // Only results for request code 42 are handled. RESULT_OK fetches the player score again
        // through loadPlayerScore.
        if (requestCode == 42) {
            if (resultCode == 10001) {
                client.l();
            } else if (resultCode == Activity.RESULT_OK) {
                loadPlayerScore();
            }
        }
    }

    /**
     * When client.c() is false the score is not sent; the flag set in GamePreferences makes e_
     * report the max score later.
     */
    @Override
    public void reportScore(int score) {
        if (client.c()) {
            com.google.android.gms.games.c_2.j.a(client.b(), activity.getString(R.string.leaderboard_high_scores), score);
        } else {
            GamePreferences.getInstance().setGpgsScoreSubmitted(true);
        }
    }

    /**
     * Keeps the pending-leaderboard flag across activity recreation; onRestoreState reads it back,
     * with false as the default.
     */
    @Override
    public void onSaveState(Bundle outState) {
        outState.putBoolean("SAVED_LEADERBOARD_REQUESTED", leaderboardRequested);
    }

    @Override
    public void loadPlayerScore() {
        // ScoreLoadCallback receives the result and stores it as the max score.
        if (client.c()) {
            com.google.android.gms.games.c_2.j.a(client.b(),
                activity.getString(R.string.leaderboard_high_scores),
                2,
                0).a(new ScoreLoadCallback(this));
        }
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        leaderboardRequested = savedState.getBoolean("SAVED_LEADERBOARD_REQUESTED", false);
    }

    @Override
    public void unlockAchievements(int score) {
        // Uses the same cumulative thresholds as the Amazon service: reaching a bound unlocks that
        // achievement and every lower one.
        if (client.c()) {
            if (score >= 5) {
                com.google.android.gms.games.c_2.g.a(client.b(), activity.getString(R.string.achievement_line_beginner));
            }
            if (score >= 15) {
                com.google.android.gms.games.c_2.g.a(client.b(), activity.getString(R.string.achievement_line_apprentice));
            }
            if (score >= 30) {
                com.google.android.gms.games.c_2.g.a(client.b(), activity.getString(R.string.achievement_line_intermediate));
            }
            if (score >= 60) {
                com.google.android.gms.games.c_2.g.a(client.b(), activity.getString(R.string.achievement_line_expert));
            }
            if (score >= 120) {
                com.google.android.gms.games.c_2.g.a(client.b(), activity.getString(R.string.achievement_line_master));
            }
            if (score >= 240) {
                com.google.android.gms.games.c_2.g.a(client.b(), activity.getString(R.string.achievement_line_god));
            }
        }
    }

    /**
     * Must run before showLeaderboard, reportScore, loadPlayerScore, unlockAchievements,
     * onActivityResult, onResume and onPause, which all call the client.
     */
    @Override
    public void initialize() {
        client = new com.google.a.a.a_2(activity, 1);
        client.a(this);
        client.b(2);
    }

    @Override
    public void onResume() {
        client.a(activity);
    }

    /**
     * Drops any pending leaderboard request.
     */
    @Override
    public void d_() {
        leaderboardRequested = false;
    }

    @Override
    public void onPause() {
        client.d();
    }

    @Override
    public void e_() {
        // Reports the max score once if a score was held back, then clears the flag so it is not
        // sent again.
        if (GamePreferences.getInstance().hasSubmittedScore()) {
            GamePreferences.getInstance().reportMaxScore();
            GamePreferences.getInstance().setGpgsScoreSubmitted(false);
        }
        if (leaderboardRequested) {
            showLeaderboard();
            // Cleared after showLeaderboard, so the leaderboard is not reopened twice.
            leaderboardRequested = false;
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void signIn() {

    }
}
