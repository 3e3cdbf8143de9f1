/*
 * Callback that receives whether a purchase or a restore of purchases succeeded.
 */
package com.norsaro.line.billing;

public interface PurchaseListener {
    void onPurchaseResult(boolean success);

    void onRestoreResult(boolean success);
}
