/*
 * Handles taps on the game-over share button: plays the tap sound, then passes the screen's
 * current round score to ResourceManager for sharing.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.ResourceManager;

class ShareScoreListener extends ClickListener {
    final GameOverScreen gameOverScreen;

    ShareScoreListener(GameOverScreen gameOverScreen) {
        this.gameOverScreen = gameOverScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        gameOverScreen.playTapSound();
        ResourceManager.getInstance().shareScore(gameOverScreen.score);
    }
}
