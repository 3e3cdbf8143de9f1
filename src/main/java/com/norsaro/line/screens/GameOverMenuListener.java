/*
 * Handles taps on the game-over close button by playing the tap sound and leaving for the main
 * menu through the screen's animated transition.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GameOverMenuListener extends ClickListener {
    final GameOverScreen gameOverScreen;

    GameOverMenuListener(GameOverScreen gameOverScreen) {
        this.gameOverScreen = gameOverScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        gameOverScreen.playTapSound();
        gameOverScreen.setCurrentScreen(ScreenId.MAIN_MENU);
    }
}
