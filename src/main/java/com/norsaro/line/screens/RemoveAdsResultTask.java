/*
 * Zero-delay timer task that animates the ad-removal outcome. The removing label fades out over
 * one second, an icon action swaps the love table's icon, then the love table fades in. On failure
 * it waits a second more, fades the love table back out and fades the forever table in.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Timer;

/**
 * Animates the ad-removal outcome on the restore page once a purchase result arrives.
 */
class RemoveAdsResultTask extends Timer.Task {
    final SettingsScreen screen;
    final boolean success;
    final Skin skin;

    RemoveAdsResultTask(SettingsScreen screen, boolean success, Skin skin) {
        this.screen = screen;
        this.success = success;
        this.skin = skin;
    }

    @Override
    public void run() {

        // Actions.addAction targets another actor, so each love or forever table fade starts only
        // when the removing label's sequence reaches it.
        if (success) {
            screen.removingLabel.addAction(Actions.sequence(
                    Actions.fadeOut(1), new ShowLoveIconAction(this), Actions.addAction(Actions.fadeIn(1), screen.loveTable)));
        } else {
            screen.removingLabel.addAction(Actions.sequence(
                    Actions.fadeOut(1), new ShowSadIconAction(this), Actions.addAction(Actions.fadeIn(1), screen.loveTable),
                    Actions.delay(1.0f),
                    Actions.addAction(Actions.fadeOut(1), screen.loveTable),
                    Actions.addAction(Actions.fadeIn(1), screen.foreverTable)));
        }
    }
}
