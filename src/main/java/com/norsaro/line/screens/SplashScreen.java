/*
 * First screen shown. It queues the general atlas, its skin with four font sizes, the music and
 * two sounds on the shared asset manager, and shows a percentage label while they load. Each
 * render pumps the asset manager, and once loading finishes setCurrentScreen fades to the main
 * menu. The constructor also registers the tween accessors that later tweens on images, image
 * buttons, music and labels rely on.
 */
package com.norsaro.line.screens;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.tween.ImageButtonTween;
import com.norsaro.line.tween.ImageTween;
import com.norsaro.line.tween.LabelTween;
import com.norsaro.line.tween.MusicTween;

public class SplashScreen extends BaseScreen
{
	final ProgressLabel progressLabel;
	final GlyphLayout layout;

	public SplashScreen(LineGame game)
	{
		super(game, ScreenId.SPLASH);

		// Fixed 480×800 world stretched to fill the window; the 240 centre used across the screens
		// assumes this width.
		stage = new Stage(new ScalingViewport(Scaling.stretch, 480f, 800f, new OrthographicCamera(480f, 800f)));

		progressLabel = new ProgressLabel(this);
		layout = new GlyphLayout();

		Tween.registerAccessor(Image.class, new ImageTween());
		Tween.registerAccessor(ImageButton.class, new ImageButtonTween());
		Tween.registerAccessor(Music.class, new MusicTween());
		Tween.registerAccessor(Label.class, new LabelTween());

		ResourceManager.getInstance().getAssets().load("packed/general_assets.txt", TextureAtlas.class);

		ObjectMap<String, Object> resources = new ObjectMap<String, Object>(3);
		resources.put("h4", ResourceManager.getInstance().getFont(30));
		resources.put("h3", ResourceManager.getInstance().getFont(48));
		resources.put("h2", ResourceManager.getInstance().getFont(68));
		resources.put("h1", ResourceManager.getInstance().getFont(96));


		// The skin takes its regions from the general atlas and receives the fonts under h1 to h4.
		SkinParameter param = new SkinParameter("packed/general_assets.txt", resources);
		ResourceManager.getInstance().getAssets().load("skins/Skin.json", Skin.class, param);

		ResourceManager.getInstance().getAssets().load("sounds/GameMusic.mp3", Music.class);
		ResourceManager.getInstance().getAssets().load("sounds/Tap_Button.mp3", Sound.class);
		ResourceManager.getInstance().getAssets().load("sounds/Collision.mp3", Sound.class);
	}

	public void dispose()
	{
		super.dispose();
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

		// update() keeps returning true on later frames too, but BaseScreen's transitioning flag
		// lets only the first call start the fade.
		if (ResourceManager.getInstance().getAssets().update())
		{
			setCurrentScreen(ScreenId.MAIN_MENU);
		}

		stage.act(delta);
		stage.draw();
	}

	public void resize(int width, int height)
	{
	}

	public void resume()
	{
	}

	/**
	 * Overrides BaseScreen.show without calling it, so no music or tap sound is loaded for this
	 * screen.
	 */
	public void show()
	{
		stage.addActor(progressLabel);
	}
}
