/*
 * One-shot action in the failure sequence that swaps the love table's icon to the sad drawable
 * before the table fades in.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class ShowSadIconAction extends Action {
    final RemoveAdsResultTask task;

    ShowSadIconAction(RemoveAdsResultTask task) {
        this.task = task;
    }

    @Override
    public boolean act(float delta) {
        task.screen.loveIcon.setDrawable(task.skin.getDrawable("line-sad-icon"));
        return true;
    }
}
