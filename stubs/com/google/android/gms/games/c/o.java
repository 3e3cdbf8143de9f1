/*
 * Stand-in for Google Play games services, which can't be had here: the result of loading the
 * player's score.
 */
package com.google.android.gms.games.c;

import com.google.android.gms.common.api.w;

public interface o extends w {
    /** The score, or null when the player has none. */
    e c();
}
