/*
 * Callback given to PlatformService.setPlatformListener, which ResourceManager passes on from a
 * background thread.
 */
package com.norsaro.line.services;

public interface LeaderboardClient {
    void showLeaderboard(String leaderboardID);

    void applyPurchase(String productId);
}
