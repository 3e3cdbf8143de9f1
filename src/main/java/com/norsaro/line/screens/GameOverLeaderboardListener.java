/*
 * Handles taps on the game-over leaderboard button: logs a UI event, plays the screen's tap sound,
 * then asks the shared ResourceManager to show the leaderboard.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.ResourceManager;

class GameOverLeaderboardListener extends ClickListener {
    final GameOverScreen gameOverScreen;

    GameOverLeaderboardListener(GameOverScreen gameOverScreen) {
        this.gameOverScreen = gameOverScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ResourceManager.getInstance().logEvent("UI", "Leaderboard");
        gameOverScreen.playTapSound();
        ResourceManager.getInstance().showLeaderboard();
    }
}
