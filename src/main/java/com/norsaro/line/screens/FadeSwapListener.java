/*
 * Click handler for a settings button that resets the tutorial preference. While the shared busy
 * flag is clear, it plays the tap sound, resets the tutorial and schedules a FadeSwapTask. That
 * task cross-fades the button with the given label.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.norsaro.line.core.GamePreferences;

class FadeSwapListener extends ClickListener
{
	final SettingsScreen menu;
	final TextButton button;
	final Label label;

	FadeSwapListener(SettingsScreen menu, TextButton button, Label label)
	{
		this.menu = menu;
		this.button = button;
		this.label = label;
	}

 	public void clicked(InputEvent event, float x, float y)
 	{
		if (!menu.busy.get())
		{
			menu.busy.set(true);
			menu.playTapSound();
			GamePreferences.getInstance().resetTutorial();

			Timer.schedule(new FadeSwapTask(this), 0f);

			menu.busy.set(false);
		}
	}
}
