/*
 * One-shot action in the success sequence that sets the love icon drawable and hides the forever
 * table, removing the button before the love table fades in.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class ShowLoveIconAction extends Action {
    final RemoveAdsResultTask task;

    ShowLoveIconAction(RemoveAdsResultTask task) {
        this.task = task;
    }

    @Override
    public boolean act(float delta) {
        task.screen.loveIcon.setDrawable(task.skin.getDrawable("line-love-icon"));
        task.screen.foreverTable.setVisible(false);
        return true;
    }
}
