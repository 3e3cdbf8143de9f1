package com.norsaro.line.android;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.norsaro.line.LineGame;
import com.norsaro.line.billing.PurchaseManager;

public class PurchaseSetup extends PurchaseManager {
    private AndroidApplication activity = null;
    public PurchaseSetup(LineGame game, AndroidApplication activity) {
        this.activity = activity;
        // Installs the Android store built from this activity, with the game's observer and config.
        this.install(new PurchaseManagerGoogleBilling(activity), game.getPurchaseObserver(), game.getPurchaseConfig());
    }
}
