/*
 * Answers platform callbacks for purchases and the leaderboard by unpausing the shared
 * ResourceManager; the string argument is ignored in both cases.
 */
package com.norsaro.line.screens;

import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.services.LeaderboardClient;

class MainMenuAudioListener implements LeaderboardClient {
    final MainMenuScreen mainMenu;

    MainMenuAudioListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void applyPurchase(String s) {
        ResourceManager.getInstance().setPaused(false);
    }

    @Override
    public void showLeaderboard(String s) {
        ResourceManager.getInstance().setPaused(false);
    }
}
