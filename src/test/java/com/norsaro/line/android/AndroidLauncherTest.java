/*
 * Runs the real launcher under Robolectric through GameHarness and checks how it is wired: which
 * services it creates, the share intent, the interstitial on the about page, a restart after
 * visiting each screen, and lifecycle calls reaching the Google Play service. Each test keeps its
 * harness in one field, so tearDown stops whichever harness or controller is current when the test
 * ends.
 */
package com.norsaro.line.android;

import static com.norsaro.line.android.GameHarness.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.chartboost.sdk.Chartboost;

import com.norsaro.line.android.gameservices.GooglePlayService;
import com.norsaro.line.core.ScreenManager;
import com.norsaro.line.screens.MainMenuScreen;
import com.norsaro.line.screens.ScreensTest;
import com.norsaro.line.screens.TutorialScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private GameHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void startOpensTheMainMenuWithTheLaunchersServices() {
        harness = GameHarness.toMainMenu();
        assertTrue(harness.game.getScreen() instanceof MainMenuScreen);
        assertTrue(harness.launcher.gameService instanceof GooglePlayService);
        // Compares exact classes, so a subclass of PurchaseSetup would fail this check.
        assertSame(harness.game.getPurchaseManager().getClass(), PurchaseSetup.class);
        // The menu logs "Main Menu" through the launcher's logEvent, which lands in Robolectric's
        // log under the Analytics tag.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("Main Menu")));
    }

    @Test
    public void shareSendsTheScore() {
        harness = GameHarness.toMainMenu();
        harness.tap(field(ScreensTest.showGameOver(harness, 7, false), "shareButton"));
        // createChooser wraps the ACTION_SEND intent, so the share intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(harness.launcher).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("7"));
    }

    @Test
    public void aboutPagesWebIconShowsAnInterstitial() {
        harness = GameHarness.toMainMenu();
        assertTrue(Chartboost.getDelegate() instanceof ChartboostListener);
        ScreensTest.toSettings(harness);
        // Two swipes move from the first settings page to the third, the about page.
        ScreensTest.nextPage(harness);
        ScreensTest.nextPage(harness);
        int shown = Chartboost.getShownInterstitials().size();
        for (ImageButton button : ScreensTest.find(harness.stage().getRoot(), ImageButton.class)) {
            // peek returns the last listener added to each button; it is matched by simple name
            // because the test never refers to that class directly.
            if (button.getListeners().peek().getClass().getSimpleName().equals("AboutLinkListener")) harness.tap(button);
        }
        assertEquals(shown + 1, Chartboost.getShownInterstitials().size());
    }

    @Test
    public void exitAfterEveryScreenDisposesTheGameAndANewStartReachesTheMenu() {
        harness = GameHarness.toMainMenu();
        harness.tap(field(harness.game.getScreen(), "playButton"));
        harness.until(() -> harness.game.getScreen() instanceof TutorialScreen);
        // Sets the game screen directly instead of tapping through the tutorial.
        harness.game.setScreen(ScreenManager.getInstance().getGameScreen(harness.game));
        harness.frames(1);
        ScreensTest.showGameOver(harness, 1, false);
        harness.key(Input.Keys.BACK);
        harness.until(() -> harness.game.getScreen() instanceof MainMenuScreen);
        ScreensTest.toSettings(harness);
        harness.stop();
        // The test passes if this fresh start reaches the menu, since until times out after ten
        // seconds otherwise.
        harness = GameHarness.toMainMenu();
    }

    @Test
    public void lifecycleReachesTheGameService() {
        harness = GameHarness.toMainMenu();
        GooglePlayService service = (GooglePlayService) harness.launcher.gameService;
        com.google.a.a.a_2 client = field(service, "client");
        assertTrue(client.c());
        // Stopping the activity reaches the service's onPause through the launcher's onStop.
        harness.controller.pause().stop();
        assertFalse(client.c());
        // Asked for while signed out, the leaderboard waits for the sign-in.
        service.showLeaderboard();
        Bundle saved = new Bundle();
        harness.controller.saveInstanceState(saved);
        // The result is passed straight to the service, and idling the main looper runs whatever
        // it posts in response.
        harness.launcher.onActivityResult(42, 10001, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.c());
        harness.controller.destroy();

        // setup(saved) runs onCreate with the saved bundle, so the new launcher's service restores
        // the pending leaderboard request.
        ActivityController<AndroidLauncher> restored = Robolectric.buildActivity(AndroidLauncher.class).setup(saved);
        // The restored request reopens the leaderboard once signed in again.
        assertEquals(42, shadowOf(restored.get()).getNextStartedActivityForResult().requestCode);
        restored.pause().stop().destroy();
        // The first activity was destroyed above, so tearDown gets a fresh controller to stop.
        harness.controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    }
}
