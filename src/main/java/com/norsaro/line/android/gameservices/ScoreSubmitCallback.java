/*
 * Receives the Amazon GameCircle reply to a score submission made by
 * AmazonGameService.reportScore; the reply changes no game state.
 */
package com.norsaro.line.android.gameservices;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.RequestResponse;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;

class ScoreSubmitCallback implements AGResponseCallback {
    final AmazonGameService owner;

    ScoreSubmitCallback(AmazonGameService owner) {
        this.owner = owner;
    }

    public void onScoreSubmitted(SubmitScoreResponse response) {
        if (response.isError()) {
        }
    }

    @Override
    public void onComplete(RequestResponse requestResponse) {
        // The cast holds because this callback is attached only to the submitScore request.
        onScoreSubmitted((SubmitScoreResponse)requestResponse);
    }
}
