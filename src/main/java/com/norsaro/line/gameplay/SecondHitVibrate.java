/*
 * Runnable run by the second hit marker: it vibrates for 100 ms if enabled, then starts the
 * stage's fade to the game-over screen.
 */
package com.norsaro.line.gameplay;

import com.badlogic.gdx.Gdx;
import com.norsaro.line.core.GamePreferences;

class SecondHitVibrate implements Runnable {
    final GameStage gameStage;

    SecondHitVibrate(GameStage gameStage) {
        this.gameStage = gameStage;
    }

    @Override
    public void run() {
        if(GamePreferences.getInstance().isVibrateEnabled()) {
            Gdx.input.vibrate(100);
        }

        gameStage.fadeOutToScreen();
    }
}
