/*
 * Stand-in for Google Play games services, which can't be had here: a client that API calls run
 * against.
 */
package com.google.android.gms.common.api;

public interface g {
}
