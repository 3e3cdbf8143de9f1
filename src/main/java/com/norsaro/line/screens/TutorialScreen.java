/*
 * Two-step tutorial. It builds a TutorialStage, loads the tutorial sprites from their own atlas
 * and creates next and play buttons from the shared skin. show() resets to part one, fades the
 * stage in and places both buttons at the same spot. The stage's draw then decides which button is
 * visible from the current part, and the two listeners advance the part or start the game.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.ResourceManager;

public class TutorialScreen extends BaseScreen
{
	TutorialPart part;
	final GlyphLayout layout;
	final TextureAtlas atlas;
	final Array<Sprite> sprites;
	final ImageButton nextButton, playButton;

	public TutorialScreen(LineGame game)
	{
		super(game, ScreenId.TUTORIAL);

		Skin skin = ResourceManager.getInstance().getSkin("skins/Skin.json");

		stage = new TutorialStage(this);
		// Starting fully transparent lets the fade in show() begin from zero.
		stage.addAction(Actions.fadeOut(0f));

		layout = new GlyphLayout();

		atlas = new TextureAtlas(Gdx.files.internal("sprites/tutorial_sprite.txt"));
		sprites = atlas.createSprites();

		nextButton = new ImageButton(skin.getDrawable("line-btn-next"), skin.getDrawable("line-btn-next_pressed"));
		nextButton.addListener(new NextTutorialListener(this));

		playButton = new ImageButton(skin.getDrawable("line-btn-play"), skin.getDrawable("line-btn-play_pressed"));
		playButton.addListener(new StartGameListener(this));
	}

	public void hide()
	{
	}

	public void pause()
	{
	}

	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
	}

	public void resize(int width, int height)
	{
	}

	public void resume()
	{
	}

	public void show()
	{
		Gdx.input.setInputProcessor(stage);
		part = TutorialPart.kTutorialPartI;
		stage.addAction(Actions.fadeIn(1f));
		stage.addActor(nextButton);
		stage.addActor(playButton);

		nextButton.setSize(262f, 65f);
		// Centred on the 480-wide stage: 240 − 262 / 2 = 109.
		nextButton.setPosition(240f - (nextButton.getWidth() * 0.5f), 40f);

		playButton.setSize(262f, 65f);
		playButton.setPosition(240f - (playButton.getWidth() * 0.5f), 40f);
		playButton.setVisible(false);
	}
}
