/*
 * Stand-in for gdx-pay's Google Play billing store, whose billing library no registry serves. It
 * answers unpaid: a purchase ends as canceled and a restore finds nothing. Only a test's own call
 * to setPaying(true) makes it pay; then a purchase delivers a Transaction for the identifier, and
 * a restore finds what this store sold. Answers come a second later on the game's thread, as they
 * would once the store's dialog closes.
 */
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private static boolean paying;
    private final Array<Transaction> sold = new Array<Transaction>(Transaction.class);
    private PurchaseObserver observer;

    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    public static void setPaying(boolean pays) {
        paying = pays;
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }

    @Override
    public void purchase(final String identifier) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!paying) {
                    observer.handlePurchaseCanceled();
                    return;
                }
                Transaction transaction = new Transaction();
                transaction.setIdentifier(identifier);
                transaction.setStoreName(storeName());
                sold.add(transaction);
                observer.handlePurchase(transaction);
            }
        }, 1f);
    }

    @Override
    public void purchaseRestore() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                observer.handleRestore(sold.toArray());
            }
        }, 1f);
    }
}
