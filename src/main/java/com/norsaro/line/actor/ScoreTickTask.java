/*
 * Timer task that adds one to its ScoreLabel's score each time it runs.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.utils.Timer;

class ScoreTickTask extends Timer.Task {
    final ScoreLabel owner;

    ScoreTickTask(ScoreLabel label) {
        this.owner = label;
    }

    @Override
    public void run() {
        owner.score++;
    }
}
