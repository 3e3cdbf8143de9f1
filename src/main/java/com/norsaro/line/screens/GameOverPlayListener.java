/*
 * Handles taps on the game-over play button: logs a "Play Again" UI event, plays the tap sound and
 * switches to the game screen.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.ResourceManager;

class GameOverPlayListener extends ClickListener {
    final GameOverScreen gameOverScreen;

    GameOverPlayListener(GameOverScreen gameOverScreen) {
        this.gameOverScreen = gameOverScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        ResourceManager.getInstance().logEvent("UI", "Play Again");
        gameOverScreen.playTapSound();
        gameOverScreen.setCurrentScreen(ScreenId.GAME);
    }
}
