package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class ShowRestoreButtonAction extends Action {
    final RestoreFeedbackTask task;

    ShowRestoreButtonAction(RestoreFeedbackTask task1) {
        task = task1;
    }

    /**
     * Makes the button visible, after its alpha was zeroed, just before its one-second fade-in.
     */
    @Override
    public boolean act(float delta) {
        task.screen.restoreButton.setVisible(true);
        return true;
    }
}
