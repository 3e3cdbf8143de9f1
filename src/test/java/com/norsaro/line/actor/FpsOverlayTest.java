/*
 * Smoke test that adds an FpsOverlay to the main menu's stage and renders one frame, and passes if
 * drawing throws nothing.
 */
package com.norsaro.line.actor;

import com.norsaro.line.android.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FpsOverlayTest {
    @Test
    public void theOverlayDrawsOnAStage() {
        GameHarness harness = GameHarness.toMainMenu();
        harness.stage().addActor(new FpsOverlay(harness.game));
        harness.frames(1);
        harness.stop();
    }
}
