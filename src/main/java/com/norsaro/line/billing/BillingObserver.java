/*
 * Abstract gdx-pay purchase observer that only stores a PurchaseListener; subclasses implement the
 * observer callbacks.
 */
package com.norsaro.line.billing;

import com.badlogic.gdx.pay.PurchaseObserver;

public abstract class BillingObserver implements PurchaseObserver {
    private PurchaseListener listener;

    public PurchaseListener getListener() {
        return listener;
    }

    public void setListener(PurchaseListener listener) {
        this.listener = listener;
    }
}
