package com.norsaro.line.android;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.norsaro.line.LineGame;
import com.norsaro.line.billing.PurchaseManager;

public class PurchaseSetup extends PurchaseManager {
    private AndroidApplication activity = null;
    public PurchaseSetup(LineGame game, AndroidApplication activity) {
        this.activity = activity;
        PurchaseManagerConfig config = game.getPurchaseConfig();
        // Installs with null as the first argument, taking the observer and config from the game.
        this.install(null, game.getPurchaseObserver(), config);
    }
}
