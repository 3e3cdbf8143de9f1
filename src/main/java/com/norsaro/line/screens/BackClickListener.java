/*
 * Returns from the settings screen to the main menu when clicked. The tap sound plays first, and
 * the whole step runs only while the screen's shared busy flag is clear.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackClickListener extends ClickListener
{
	final SettingsScreen menu;

	BackClickListener(SettingsScreen menu)
	{
		this.menu = menu;
	}

 	public void clicked(InputEvent event, float x, float y)
 	{
		if (!menu.busy.get())
		{
			menu.busy.set(true);
			menu.playTapSound();
			menu.setCurrentScreen(ScreenId.MAIN_MENU);
			menu.busy.set(false);
		}
	}
}
