/*
 * Tests AmazonGameService against the GameCircle client on the test classpath. A service is made
 * directly on the launcher, and the test checks that its calls do nothing before sign-in. After
 * sign-in it checks that loading, showing, reporting and achievements reach the client, and that
 * onDestroy releases the client again.
 */
package com.norsaro.line.android.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.achievements.AchievementsClient;
import com.norsaro.line.android.GameHarness;
import com.norsaro.line.android.R;
import com.norsaro.line.core.GamePreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonGameServiceTest {
    private GameHarness harness;

    @After
    public void tearDown() {
        // Releases any client left behind before stopping the harness, so the next test starts
        // with no GameCircle instance.
        AmazonGamesClient.release();
        harness.stop();
    }

    @Test
    public void gameCircleServesLeaderboardAchievementsAndTheSavedBest() {
        harness = GameHarness.toMainMenu();
        // Clears any client from earlier, so getInstance stays null until this service signs in.
        AmazonGamesClient.release();
        AmazonGameService service = new AmazonGameService(harness.launcher);
        String leaderboard = harness.launcher.getString(R.string.leaderboard_high_scores);
        GamePreferences.getInstance().saveMaxScore(10, false);
        // Before sign-in every call does nothing.
        service.showLeaderboard();
        service.reportScore(50);
        service.unlockAchievements(50);
        service.loadPlayerScore();
        // onDestroy before sign-in leaves no client behind either.
        service.onDestroy();
        assertNull(AmazonGamesClient.getInstance());

        service.signIn();
        AmazonGamesClient client = AmazonGamesClient.getInstance();
        // With no score on the leaderboard the load fails and the best stays.
        service.loadPlayerScore();
        assertEquals(10, GamePreferences.getInstance().getMaxScore());
        service.showLeaderboard();
        assertEquals(leaderboard, client.getLeaderboardsClient().getShownOverlay());

        service.reportScore(50);
        service.loadPlayerScore();
        // Reporting 50 and then loading raises the saved best from 10 to 50.
        assertEquals(50, GamePreferences.getInstance().getMaxScore());
        service.unlockAchievements(50);
        AchievementsClient achievements = client.getAchievementsClient();
        // After a score of 50, beginner and intermediate both report full progress of 100 and
        // expert has no progress entry.
        assertEquals(100f, achievements.getProgress(harness.launcher.getString(R.string.achievement_line_beginner)), 0f);
        assertEquals(100f, achievements.getProgress(harness.launcher.getString(R.string.achievement_line_intermediate)), 0f);
        assertNull(achievements.getProgress(harness.launcher.getString(R.string.achievement_line_expert)));

        service.onDestroy();
        assertNull(AmazonGamesClient.getInstance());
    }
}
