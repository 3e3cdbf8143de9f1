/*
 * Stand-in for Amazon GameCircle, which can't be had here: keeps each leaderboard's best score and
 * the last overlay shown. A score load for a leaderboard without a score answers with an error.
 */
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.constants.LeaderboardFilter;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private final Map<String, Long> bestScores = new HashMap<String, Long>();
    private String shownOverlay;

    public void showLeaderboardOverlay(String leaderboardId) {
        shownOverlay = leaderboardId;
    }

    /** The leaderboard whose overlay was shown last, or null. */
    public String getShownOverlay() {
        return shownOverlay;
    }

    public AGResponseHandle submitScore(String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) bestScores.put(leaderboardId, score);
        return new AGResponseHandle(new SubmitScoreResponse(false));
    }

    public AGResponseHandle getLocalPlayerScore(String leaderboardId, LeaderboardFilter filter) {
        Long best = bestScores.get(leaderboardId);
        return new AGResponseHandle(best == null ? new GetPlayerScoreResponse(true, -1, -1)
                : new GetPlayerScoreResponse(false, 1, best));
    }
}
