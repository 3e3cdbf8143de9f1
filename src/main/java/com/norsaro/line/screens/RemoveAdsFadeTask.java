/*
 * Timer task that fades out the settings screen's foreverTable and fades in its removingLabel,
 * each over one second.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class RemoveAdsFadeTask extends Timer.Task
{
	final RemoveAdsListener listener;

	RemoveAdsFadeTask(RemoveAdsListener listener)
	{
		this.listener = listener;
	}

 	public void run()
 	{
		listener.menu.foreverTable.addAction(Actions.fadeOut(1.0f));
		listener.menu.removingLabel.addAction(Actions.fadeIn(1.0f));
	}
}
