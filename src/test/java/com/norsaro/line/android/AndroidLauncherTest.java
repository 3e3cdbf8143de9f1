package com.norsaro.line.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norsaro.line.android.gameservices.GooglePlayService;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.screens.MainMenuScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private GameHarness harness;

    @After
    public void tearDown() throws Exception {
        harness.stop();
    }

    @Test
    public void startOpensTheMainMenuWithTheLaunchersServices() {
        harness = GameHarness.toMainMenu();
        assertTrue(harness.game.getScreen() instanceof MainMenuScreen);
        assertTrue(harness.launcher.gameService instanceof GooglePlayService);
        assertSame(harness.game.getPurchaseManager().getClass(), PurchaseSetup.class);
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("Main Menu")));
    }
}
