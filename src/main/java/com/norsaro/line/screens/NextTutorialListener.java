/*
 * Moves the tutorial to its second part. TutorialStage reads the part on its next draw and swaps
 * the picture, caption and buttons.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextTutorialListener extends ClickListener
{
	final TutorialScreen screen;

	NextTutorialListener(TutorialScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.part = TutorialPart.kTutorialPartII;
	}
}
