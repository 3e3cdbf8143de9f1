/*
 * Stage for the tutorial that draws its actors first, then the sprite and caption for the current
 * part, and switches the next and play buttons to match. It shares the game's batch and disposes
 * its font and the tutorial atlas along with itself.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.norsaro.line.core.ResourceManager;

final class TutorialStage extends Stage
{
	final TutorialScreen screen;
	final BitmapFont font = ResourceManager.getInstance().getFont(48);

	public TutorialStage(TutorialScreen screen)
	{
		super(new ScalingViewport(Scaling.stretch, 480f, 800f, new OrthographicCamera(480f, 800f)), screen.game.getBatch());
		this.screen = screen;
	}

	public void act(float delta)
	{
		super.act(delta);
	}

	public void dispose()
	{
		font.dispose();
		screen.atlas.dispose();
		super.dispose();
	}

	public void draw()
	{
		super.draw();

		String title;
		int i;
		font.setColor(1f,1f,1f, getBatch().getColor().a);
		getBatch().begin();

		if (screen.part == TutorialPart.kTutorialPartI)
		{
			screen.nextButton.setVisible(true);
			screen.playButton.setVisible(false);
			title = "just tap once to go down";
			i = 0;
		}
		else
		{
			screen.nextButton.setVisible(false);
			screen.playButton.setVisible(true);
			title = "and again to go up";
			i = 1;
		}

		screen.layout.setText(font, title);
		// Sprite 0 belongs to part one and sprite 1 to part two, each drawn 480×380 from y 290 up
		// to 670.
		getBatch().draw(screen.sprites.get(i), 0f, 290f, 480f, 380f);
		// Centre the caption between the button and the bottom of the picture
		final float buttonY = screen.nextButton.getY() + screen.nextButton.getHeight();
		// With the button top at 40 + 65 = 105, the caption's y is 105 + (290 − 105) / 2 = 197.5.
		font.draw(getBatch(),
				  screen.layout,
				  240f - (screen.layout.width * 0.5f),
				  buttonY + (290f - buttonY) / 2f);
		getBatch().end();
	}
}
