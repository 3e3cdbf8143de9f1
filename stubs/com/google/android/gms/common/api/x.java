/*
 * Stand-in for Google Play games services, which can't be had here: receives a call's result.
 */
package com.google.android.gms.common.api;

public interface x {
    void a(w result);
}
