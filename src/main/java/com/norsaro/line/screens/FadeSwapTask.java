/*
 * Timer task that fades the listener's button out while fading its label in over one second. It
 * holds both for one second, then reverses the fades.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class FadeSwapTask extends Timer.Task
{
	final FadeSwapListener listener;

	FadeSwapTask(FadeSwapListener listener)
	{
		this.listener = listener;
	}

 	public void run()
 	{
		listener.button.addAction(Actions.sequence(Actions.fadeOut(1.0f), Actions.delay(1.0f), Actions.fadeIn(1.0f)));
		listener.label.addAction(Actions.sequence(Actions.fadeIn(1.0f), Actions.delay(1.0f), Actions.fadeOut(1.0f)));
	}
}
