/*
 * Starts the fade from the tutorial to the game screen; BaseScreen ignores repeat clicks while
 * that transition runs.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StartGameListener extends ClickListener
{
	final TutorialScreen screen;

	StartGameListener(TutorialScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.setCurrentScreen(ScreenId.GAME);
	}
}
