/*
 * Drives the remove-ads page of the settings screen through the Google Billing purchase manager,
 * whose static setPaying switch decides whether a purchase succeeds. Each test taps buy, waits in
 * real time for the fades, and checks the icon, the table's visibility, the ads-removed preference
 * and the restore label. The paid test also reopens settings to check the state rebuilt from
 * preferences.
 */
package com.norsaro.line.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.norsaro.line.android.GameHarness;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.ResourceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    private GameHarness harness;
    private SettingsScreen settings;

    @After
    public void tearDown() {
        // setPaying is static, so it is reset here for later tests to start unpaid.
        PurchaseManagerGoogleBilling.setPaying(false);
        harness.stop();
    }

    private void toRemoveAdsPage() {
        harness = GameHarness.toMainMenu();
        settings = ScreensTest.toSettings(harness);
        // One swipe moves from the first settings page to the remove-ads page.
        ScreensTest.nextPage(harness);
    }

    private void removeAds() {
        // The first ImageButton in foreverTable is the buy button; 0.9 s of real time lets the
        // removing label fade in past half opacity.
        harness.tap(ScreensTest.find(settings.foreverTable, ImageButton.class).get(0));
        harness.runFor(0.9f);
        assertTrue(settings.removingLabel.getColor().a > 0.5f);
        assertEquals("Removing...", settings.removingLabel.getText().toString());
    }

    private void restore(String result) {
        // The listener is called directly with a null event, because the restore button is not
        // placed on this platform.
        new RestorePurchasesListener(settings).clicked(null, 0, 0);
        assertEquals("Restoring...", settings.restoringLabel.getText().toString());
        assertFalse(settings.restoreButton.isVisible());
        // 1.2 s of real time lets the restore finish and the label show its result.
        harness.runFor(1.2f);
        assertEquals(result, settings.restoringLabel.getText().toString());
        // The restore button and its label are placed on iOS only, so their fade never runs here.
    }

    @Test
    public void anUnpaidStoreShowsTheSadIconThenTheButtonAgain() {
        toRemoveAdsPage();
        removeAds();
        // An unpaid purchase shows the sad icon after 1.5 s, and after 2 more seconds the buy
        // table is back at full opacity.
        harness.runFor(1.5f);
        Skin skin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);
        assertSame(skin.getDrawable("line-sad-icon"), settings.loveIcon.getDrawable());
        harness.runFor(2f);
        assertEquals(1f, settings.foreverTable.getColor().a, 0.01f);
        assertFalse(GamePreferences.getInstance().isAdsRemoved());
        // With nothing paid, a restore reports "Failed".
        restore("Failed");
    }

    @Test
    public void aPaidPurchaseRemovesAdsForGood() {
        PurchaseManagerGoogleBilling.setPaying(true);
        toRemoveAdsPage();
        removeAds();
        harness.runFor(1.5f);
        Skin skin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);
        assertSame(skin.getDrawable("line-love-icon"), settings.loveIcon.getDrawable());
        assertFalse(settings.foreverTable.isVisible());
        assertTrue(GamePreferences.getInstance().isAdsRemoved());
        // Clears the flag so the restore must set it again to pass.
        GamePreferences.getInstance().setAdsRemoved(false);
        restore("Done");
        assertTrue(GamePreferences.getInstance().isAdsRemoved());

        harness.key(Input.Keys.BACK);
        harness.until(() -> harness.game.getScreen() instanceof MainMenuScreen);
        settings = ScreensTest.toSettings(harness);
        // On a fresh settings screen, the remove-ads state comes from preferences: the buy table
        // and the removing label are hidden and the love table is opaque.
        assertFalse(settings.foreverTable.isVisible());
        assertFalse(settings.removingLabel.isVisible());
        assertEquals(1f, settings.loveTable.getColor().a, 0.01f);
    }
}
