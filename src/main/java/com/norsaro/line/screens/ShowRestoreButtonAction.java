/*
 * One-shot action that makes the restore button visible while it is still transparent, right
 * before its fade-in.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class ShowRestoreButtonAction extends Action {
    final RestoreFeedbackTask task;

    ShowRestoreButtonAction(RestoreFeedbackTask task) {
        this.task = task;
    }

    @Override
    public boolean act(float delta) {
        task.screen.restoreButton.setVisible(true);
        return true;
    }
}
