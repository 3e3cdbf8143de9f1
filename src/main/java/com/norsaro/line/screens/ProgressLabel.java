/*
 * Actor on the splash screen that shows asset-loading progress as a truncated whole percentage,
 * centred horizontally at y 400. For example, a progress of 0.437 prints 43.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsaro.line.core.ResourceManager;

class ProgressLabel extends Actor
{
	final SplashScreen screen;
	private final BitmapFont font = ResourceManager.getInstance().getFont(48);

	public ProgressLabel(SplashScreen screen)
	{
		this.screen = screen;
	}

	public void draw(Batch batch, float parentAlpha)
	{
		font.setColor(1f, 1f, 1f, parentAlpha);
		String percent = "" + (int)(ResourceManager.getInstance().getAssets().getProgress() * 100f);
		screen.layout.setText(font, percent);
		font.draw(batch, screen.layout, 240f - screen.layout.width * 0.5f, 400f);
	}
}
