/*
 * Runnable run by the third hit marker's animation; it vibrates the device for 100 ms only when
 * vibration is enabled in preferences.
 */
package com.norsaro.line.gameplay;

import com.badlogic.gdx.Gdx;
import com.norsaro.line.core.GamePreferences;

class ThirdHitVibrate implements Runnable {
    final GameStage gameStage;

    ThirdHitVibrate(GameStage gameStage) {
        this.gameStage = gameStage;
    }

    @Override
    public void run() {
        if(GamePreferences.getInstance().isVibrateEnabled()) {
            Gdx.input.vibrate(100);
        }
    }
}
