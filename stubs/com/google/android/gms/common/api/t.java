/*
 * Stand-in for Google Play games services, which can't be had here: a call's result to come,
 * handed to the callback.
 */
package com.google.android.gms.common.api;

public interface t {
    void a(x callback);
}
