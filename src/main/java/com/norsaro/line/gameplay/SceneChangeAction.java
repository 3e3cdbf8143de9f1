/*
 * Scene2D action that switches the game to the stored game-over screen the first time it runs;
 * returning true ends it at once.
 */
package com.norsaro.line.gameplay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.norsaro.line.screens.GameOverScreen;

class SceneChangeAction extends Action {

    final GameOverScreen gameOverScreen;
    final GameStage gameStage;

    SceneChangeAction(GameStage gameStage, GameOverScreen gameOverScreen) {
        this.gameStage = gameStage;
        this.gameOverScreen = gameOverScreen;
    }

    @Override
    public boolean act(float delta) {
        gameStage.game.setScreen(gameOverScreen);
        return true;
    }
}
