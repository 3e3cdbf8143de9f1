/*
 * Receives the Google Play Games reply to GooglePlayService.loadPlayerScore and stores the loaded
 * score through GamePreferences.saveMaxScore.
 */
package com.norsaro.line.android.gameservices;

import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;
import com.google.android.gms.games.c.o;
import com.norsaro.line.core.GamePreferences;

class ScoreLoadCallback implements x {
    final GooglePlayService owner;

    ScoreLoadCallback(GooglePlayService owner) {
        this.owner = owner;
    }

    @Override
    public void a(w apiResult) {
        // The cast holds because this callback is only attached to the request made in
        // GooglePlayService.loadPlayerScore.
        onScoreLoaded((o) apiResult);
    }

    /**
     * Returns without saving when the result is null, score.b().f() is nonzero, or score.c() is
     * null. Otherwise score.c().e() is cast to int and saved with false.
     */
    public void onScoreLoaded(o score) {
        if (score == null || score.b().f() != 0 || score.c() == null) {
            return;
        }
        int scoreInt = (int) score.c().e();
        GamePreferences.getInstance().saveMaxScore(scoreInt, false);
    }
}
