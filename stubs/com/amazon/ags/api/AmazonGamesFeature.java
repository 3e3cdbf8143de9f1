/*
 * Stand-in for Amazon GameCircle, which can't be had here: the features a game asks for.
 */
package com.amazon.ags.api;

public enum AmazonGamesFeature {
    Achievements, Leaderboards
}
