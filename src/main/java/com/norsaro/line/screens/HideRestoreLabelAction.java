/*
 * One-shot scene2d action that hides the restore page's restoring label, reaching it through the
 * owning RestoreFeedbackTask.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideRestoreLabelAction extends Action {
    final RestoreFeedbackTask task;

    HideRestoreLabelAction(RestoreFeedbackTask task) {
        this.task = task;
    }

    @Override
    public boolean act(float delta) {
        task.screen.restoringLabel.setVisible(false);
        // Returning true ends the action at once, so the enclosing sequence moves straight on to
        // its next step.
        return true;
    }
}
