/*
 * Click handler active only while the settings screen is not busy. It marks the screen busy, plays
 * the tap sound and starts the remove-ads purchase by product id. It then schedules
 * RemoveAdsFadeTask.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

class RemoveAdsListener extends ClickListener
{
	final SettingsScreen menu;

	RemoveAdsListener(SettingsScreen menu)
	{
		this.menu = menu;
	}

 	public void clicked(InputEvent event, float x, float y)
 	{
		if (!menu.busy.get())
		{
			menu.busy.set(true);
			menu.playTapSound();
			menu.game.getPurchaseManager().purchase("com.norsaro.line.android.remove_ads");

			Timer.schedule(new RemoveAdsFadeTask(this), 0f);
		}
	}
}
