/*
 * Stage action that runs after the fade-out. It clears the screen's transitioning flag, switches
 * the game to the screen the manager returns for the id, and finishes in one step by returning
 * true.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.norsaro.line.core.ScreenManager;

class ScreenTransitionAction extends Action
{
	final BaseScreen screen;
	final ScreenId screenId;

	ScreenTransitionAction(BaseScreen screen, ScreenId screenId)
	{
		this.screen = screen;
		this.screenId = screenId;
	}

	@Override
	public boolean act(float delta)
	{
		screen.transitioning = false;
		screen.game.setScreen(ScreenManager.getInstance().getScreen(screen.game, screenId));
		return true;
 	}
}
