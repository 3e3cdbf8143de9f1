/*
 * Stand-in for Amazon GameCircle, which can't be had here: the player's score on a leaderboard,
 * and its rank.
 */
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.RequestResponse;

public class GetPlayerScoreResponse implements RequestResponse {
    private final boolean error;
    private final int rank;
    private final long scoreValue;

    GetPlayerScoreResponse(boolean error, int rank, long scoreValue) {
        this.error = error;
        this.rank = rank;
        this.scoreValue = scoreValue;
    }

    @Override
    public boolean isError() {
        return error;
    }

    public int getRank() {
        return rank;
    }

    public long getScoreValue() {
        return scoreValue;
    }
}
