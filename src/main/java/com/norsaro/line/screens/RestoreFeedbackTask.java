/*
 * Zero-delay timer task run after a restore result. The restoring label fades out over one second,
 * is hidden, then has its alpha reset to 1. At the same time the restore button turns transparent,
 * becomes visible and fades in.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class RestoreFeedbackTask extends Timer.Task {
    final SettingsScreen screen;

    RestoreFeedbackTask(SettingsScreen settings) {
        screen = settings;
    }

    @Override
    public void run() {
        screen.restoringLabel.addAction(Actions.sequence(Actions.fadeOut(1), new HideRestoreLabelAction(this), Actions.alpha(1)));
        screen.restoreButton.addAction(Actions.sequence(Actions.alpha(0.0f), new ShowRestoreButtonAction(this), Actions.fadeIn(1)));
    }
}
