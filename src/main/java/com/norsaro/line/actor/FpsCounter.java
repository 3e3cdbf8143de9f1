/*
 * Caches the frame rate from Gdx.graphics and takes a new sample only once more than one second,
 * 1,000,000,000 ns, has passed since the last one.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;

class FpsCounter {
    int fps;
    long lastSampleTime;

    public int getFps() {
        if (TimeUtils.nanoTime() - this.lastSampleTime > 1000000000) {
            this.lastSampleTime = TimeUtils.nanoTime();
            this.fps = Gdx.graphics.getFramesPerSecond();
        }
        return this.fps;
    }
}
