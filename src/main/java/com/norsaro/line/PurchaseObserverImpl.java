/*
 * Routes billing callbacks back to the game. Purchases and restores are checked with
 * LineGame.applyPurchase, and each purchase or restore outcome ends in one boolean call on
 * getListener(). Cancellations and errors report false, and the install callbacks do nothing.
 */
package com.norsaro.line;

import com.badlogic.gdx.pay.Transaction;
import com.norsaro.line.billing.BillingObserver;

class PurchaseObserverImpl extends BillingObserver {
    final LineGame owner;

    PurchaseObserverImpl(LineGame game) {
        super();
        this.owner = game;
    }

    @Override
    public void handleInstall() {
    }

    @Override
    public void handleInstallError(Throwable e) {
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        boolean applied = owner.applyPurchase(transaction.getIdentifier());
        getListener().onPurchaseResult(applied);
    }

    @Override
    public void handlePurchaseCanceled() {
        getListener().onPurchaseResult(false);
    }

    @Override
    public void handlePurchaseError(Throwable e) {
        getListener().onPurchaseResult(false);
    }

    /**
     * Stops at the first transaction that applyPurchase accepts; an empty array, or one with no
     * accepted identifier, reports false.
     */
    @Override
    public void handleRestore(Transaction[] transactions) {
        boolean restored = false;
        for (Transaction transaction : transactions) {
            if (owner.applyPurchase(transaction.getIdentifier())) {
                restored = true;
                break;
            }
        }
        getListener().onRestoreResult(restored);
    }

    @Override
    public void handleRestoreError(Throwable e) {
        getListener().onRestoreResult(false);
    }
}
