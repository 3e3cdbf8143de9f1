/*
 * Tests the launcher's GooglePlayService: opening the leaderboard from the menu, with sign-in
 * first when needed; submitting a new best and its achievements; holding a score reported while
 * signed out until the next sign-in; loading the player's leaderboard score into the saved best;
 * and clearing the leaderboard request. setUp reaches the service and its client through the field
 * helper, and reaches the object the assertions query through calls on that client.
 */
package com.norsaro.line.android.gameservices;

import static com.norsaro.line.android.GameHarness.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.api.p;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.internal.b_2;
import com.norsaro.line.android.GameHarness;
import com.norsaro.line.android.R;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.screens.MainMenuScreen;
import com.norsaro.line.screens.ScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayServiceTest {
    private GameHarness harness;
    private GooglePlayService service;
    private com.google.a.a.a_2 helper;
    private b_2 server;
    private String leaderboard;

    @Before
    public void setUp() {
        harness = GameHarness.toMainMenu();
        service = (GooglePlayService) field(harness.launcher, "gameService");
        helper = field(service, "client");
        server = c_2.a(helper.b());
        // The leaderboard id from resources, compared against what the opened intent carries.
        leaderboard = harness.launcher.getString(R.string.leaderboard_high_scores);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    private void assertLeaderboardOpened() {
        // Consumes the next activity started for result, so each call checks a separate opening.
        ShadowActivity.IntentForResult started = shadowOf(harness.launcher).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);
        assertEquals(leaderboard, started.intent.getStringExtra(b_2.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void leaderboardButtonOpensTheLeaderboardSigningInFirstWhenNeeded() {
        MainMenuScreen menu = (MainMenuScreen) harness.game.getScreen();
        harness.tap(field(menu, "leaderboardButton"));
        assertLeaderboardOpened();
        // A later sign-in doesn't reopen it unasked.
        service.onPause();
        service.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(harness.launcher).getNextStartedActivityForResult());

        // Paused first, so this tap records a request that only opens the leaderboard once the
        // looper runs the resume work.
        service.onPause();
        harness.tap(field(menu, "leaderboardButton"));
        assertFalse(helper.c());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.c());
        assertLeaderboardOpened();
        // Once the leaderboard has opened, the pending request flag is cleared.
        assertFalse((Boolean) field(service, "leaderboardRequested"));
    }

    @Test
    public void aNewBestIsSubmittedAndUnlocksEachAchievementItReaches() {
        // A game over with 20 submits 20 as the best and unlocks beginner and apprentice but not
        // intermediate or god.
        ScreensTest.showGameOver(harness, 20, false);
        assertEquals(Long.valueOf(20), server.bestScore(leaderboard));
        assertTrue(server.isUnlocked(harness.launcher.getString(R.string.achievement_line_beginner)));
        assertTrue(server.isUnlocked(harness.launcher.getString(R.string.achievement_line_apprentice)));
        assertFalse(server.isUnlocked(harness.launcher.getString(R.string.achievement_line_intermediate)));
        assertFalse(server.isUnlocked(harness.launcher.getString(R.string.achievement_line_god)));
    }

    @Test
    public void aScoreReportedWhileSignedOutIsReportedOnceOnTheNextSignIn() {
        service.onPause();
        // Saved while paused: nothing reaches the leaderboard yet, and the preference flag holds
        // the pending report until resume submits 25 and clears it.
        GamePreferences.getInstance().saveMaxScore(25, true);
        assertNull(server.bestScore(leaderboard));
        assertTrue(GamePreferences.getInstance().isGpgsScoreSubmitted());
        service.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(25), server.bestScore(leaderboard));
        assertFalse(GamePreferences.getInstance().isGpgsScoreSubmitted());
    }

    @Test
    public void thePlayersLeaderboardScoreRaisesTheSavedBest() {
        GamePreferences.getInstance().saveMaxScore(10, false);
        // No score on the leaderboard, or a failed load, leaves the best as it was.
        service.loadPlayerScore();
        helper.b().a(false);
        c_2.j.a(helper.b(), leaderboard, 40L);
        // The callback is attached directly to a load result, and the saved best stays 10
        // afterwards.
        c_2.j.a(helper.b(), leaderboard, 2, 0).a(new ScoreLoadCallback(service));
        assertEquals(10, GamePreferences.getInstance().getMaxScore());
        helper.b().a(true);
        // A leaderboard closed with OK reloads it.
        service.showLeaderboard();
        // Delivers RESULT_OK for the opened leaderboard, which reloads the score and raises the
        // best to the 40 placed above.
        shadowOf(harness.launcher).receiveResult(shadowOf(harness.launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(40, GamePreferences.getInstance().getMaxScore());
    }

    @Test
    public void aFailedSignInClearsTheLeaderboardRequest() {
        service.onPause();
        service.showLeaderboard();
        // The flag is read by reflection before and after the call.
        assertTrue((Boolean) field(service, "leaderboardRequested"));
        service.d_();
        assertFalse((Boolean) field(service, "leaderboardRequested"));
    }
}
