/*
 * Stand-in for Amazon GameCircle, which can't be had here: which scores a leaderboard request
 * covers.
 */
package com.amazon.ags.constants;

public enum LeaderboardFilter {
    GLOBAL_ALL_TIME
}
