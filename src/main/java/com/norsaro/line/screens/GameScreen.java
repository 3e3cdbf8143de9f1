/*
 * Hosts gameplay: it wraps a GameStage and, on each show, restarts the game, gives the stage
 * input, sets the shared state to Running and fades the stage in. Rendering clears the screen to
 * black, then acts and draws the stage each frame.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.GameState;
import com.norsaro.line.core.MusicTrack;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.gameplay.GameStage;

public class GameScreen extends BaseScreen {

    public GameScreen(LineGame g) {
        super(g, ScreenId.GAME, MusicTrack.MusicGame);
        stage = new GameStage(g);
        // Starts transparent so every show's fade-in animates up from invisible.
        stage.addAction(Actions.fadeOut(0.0F));
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
        super.show();
        ((GameStage)stage).restartGame();
        Gdx.input.setInputProcessor(stage);
        ResourceManager.getInstance().setState(GameState.Running);
        stage.addAction(Actions.fadeIn(1F));
    }
}
