/*
 * Stand-in for Google Play games services, which can't be had here: a game request.
 */
package com.google.android.gms.games.request;

public interface GameRequest {
}
