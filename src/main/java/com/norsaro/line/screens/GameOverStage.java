/*
 * Gives the game-over screen a stage with a stretched 480 by 800 virtual space drawn with the
 * game's sprite batch, and turns the Android back key into a return to the main menu. Other keys
 * go to the normal stage handling.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.norsaro.line.LineGame;

class GameOverStage extends Stage {
    final GameOverScreen screen;

    public GameOverStage(GameOverScreen screen, LineGame g) {
        super(new ScalingViewport(Scaling.stretch, 480F, 800F, new OrthographicCamera(480F, 800F)), screen.game.getBatch());
        this.screen = screen;
        // Catching the back key keeps the system from acting on it, so keyDown below receives it.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public boolean keyDown(int keycode) {
        boolean handled = false;
        // Back key returns to the main menu
        if (keycode == Keys.BACK) {
            screen.playTapSound();
            screen.setCurrentScreen(ScreenId.MAIN_MENU);
        } else {
            handled = super.keyDown(keycode);
        }
        return handled;
    }
}
