/*
 * Stand-in for Google Play games services, which can't be had here: the saved games API.
 */
package com.google.android.gms.games.snapshot;

public interface c_2 {
}
