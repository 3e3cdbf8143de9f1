/*
 * Stand-in for Google Play games services, which can't be had here: the real-time multiplayer API.
 */
package com.google.android.gms.games.multiplayer.realtime;

public interface b_2 {
}
