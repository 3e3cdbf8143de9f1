/*
 * Click listener for a settings checkbox. It plays the tap sound, stores the checked state as the
 * music preference, and fades the screen's music to 0.75 when checked or to silence when
 * unchecked.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.GamePreferences;

class SoundToggleListener extends ClickListener
{
	final SettingsScreen menu;
	final CheckBox checkBox;

	SoundToggleListener(SettingsScreen menu, CheckBox checkBox)
	{
		this.menu = menu;
		this.checkBox = checkBox;
	}

 	public void clicked(InputEvent event, float x, float y)
 	{
		menu.playTapSound();
		final boolean checked = checkBox.isChecked();
		GamePreferences.getInstance().setMusicEnabled(checked);
		if (checked)
			menu.fadeMusicTo(0.75f);
		else
			menu.fadeMusicTo(0f);
	}
}
