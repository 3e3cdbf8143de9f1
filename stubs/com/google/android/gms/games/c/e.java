/*
 * Stand-in for Google Play games services, which can't be had here: a score on a leaderboard.
 */
package com.google.android.gms.games.c;

public interface e {
    /** The raw score. */
    long e();
}
