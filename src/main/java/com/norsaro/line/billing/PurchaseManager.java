package com.norsaro.line.billing;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;

/**
 * Installs a gdx-pay store with the game's observer and config, and hands purchases and restores
 * to it. The outcomes reach the observer.
 */
public class PurchaseManager {
    private com.badlogic.gdx.pay.PurchaseManager store;

    public void install(com.badlogic.gdx.pay.PurchaseManager store, PurchaseObserver observer, PurchaseManagerConfig config) {
        this.store = store;
        store.install(observer, config, true);
    }

    public void purchase(String identifier) {
        store.purchase(identifier);
    }

    public void restorePurchases() {
        store.purchaseRestore();
    }
}
