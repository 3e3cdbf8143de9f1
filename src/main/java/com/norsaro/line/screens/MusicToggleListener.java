/*
 * Click listener for a settings checkbox. It plays the tap sound and stores the checked state as
 * the sound-effects preference, which is the preference playTapSound checks on every screen.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.GamePreferences;

class MusicToggleListener extends ClickListener
{
	final SettingsScreen menu;
	final CheckBox checkBox;

	MusicToggleListener(SettingsScreen menu, CheckBox checkBox)
	{
		this.menu = menu;
		this.checkBox = checkBox;
	}

 	public void clicked(InputEvent event, float x, float y)
 	{
		menu.playTapSound();
		boolean checked = checkBox.isChecked();
		GamePreferences.getInstance().setSfxEnabled(checked);
	}
}
