/*
 * Tween callback fired between the title's slide-out and slide-in. It sets the new text and parks
 * the label just off-screen, either at x 480 or at minus its own width.
 */
package com.norsaro.line.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class SlideTextCallback implements TweenCallback
{
	final MenuSelector owner;
	final String text;
	final boolean fromRight;

	SlideTextCallback(MenuSelector owner, String text, boolean fromRight)
	{
		this.owner = owner;
		this.text = text;
		this.fromRight = fromRight;
	}

	@Override
	public void onEvent(int type, BaseTween<?> source)
	{
		owner.menu.titleLabel.setText(text);
		owner.menu.titleLabel.setX(fromRight ? 480f : -owner.menu.titleLabel.getWidth());
	}
}
