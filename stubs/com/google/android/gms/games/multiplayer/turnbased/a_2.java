/*
 * Stand-in for Google Play games services, which can't be had here: the turn-based multiplayer
 * API.
 */
package com.google.android.gms.games.multiplayer.turnbased;

public interface a_2 {
}
