/*
 * Stand-in for Google Play games services, which can't be had here: a call's result.
 */
package com.google.android.gms.common.api;

public interface w {
    Status b();
}
