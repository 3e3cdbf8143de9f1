/*
 * Receives the Amazon GameCircle reply to the local-player score request and saves a successful
 * score as the game's max score.
 */
package com.norsaro.line.android.gameservices;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.RequestResponse;
import com.amazon.ags.api.leaderboards.GetPlayerScoreResponse;
import com.norsaro.line.core.GamePreferences;

class PlayerScoreCallback implements AGResponseCallback {
    final AmazonGameService owner;

    PlayerScoreCallback(AmazonGameService owner) {
        this.owner = owner;
    }

    /**
     * Error responses are ignored. The long score value is cast to int and passed to saveMaxScore
     * with false.
     */
    public void onPlayerScore(GetPlayerScoreResponse response) {
        if (!response.isError()) {
            response.getRank();
            int score = (int)response.getScoreValue();
            GamePreferences.getInstance().saveMaxScore(score, false);
        }
    }

    @Override
    public void onComplete(RequestResponse requestResponse) {
        // The cast holds because this callback is only attached to the getLocalPlayerScore request
        // in loadPlayerScore.
        onPlayerScore((GetPlayerScoreResponse)requestResponse);
    }
}
