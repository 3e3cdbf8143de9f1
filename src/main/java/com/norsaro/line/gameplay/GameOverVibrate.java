/*
 * Runnable run by the first hit marker's animation; it buzzes the device for 100 ms only when
 * vibration is enabled in preferences.
 */
package com.norsaro.line.gameplay;

import com.badlogic.gdx.Gdx;
import com.norsaro.line.core.GamePreferences;

class GameOverVibrate implements Runnable {

    final GameStage gameStage;

    GameOverVibrate(GameStage stage) {
        gameStage = stage;
    }

    @Override
    public void run() {
        if(GamePreferences.getInstance().isVibrateEnabled()) {
            Gdx.input.vibrate(100);
        }
    }
}
