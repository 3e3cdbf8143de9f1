/*
 * Shared base for the game's screens, holding the stage, looping background music and the tap
 * sound, and running screen changes as a fade. setCurrentScreen fades the music to zero, then
 * fades the stage out at once, except for the settings screen when its atlas and skin are not yet
 * loaded. In that case it queues those assets and render() polls the asset manager until they
 * finish. The fade ends in a ScreenTransitionAction, which clears the transitioning flag and
 * switches screens. Subclasses must create the stage before dispose is called, and
 * setCurrentScreen does nothing without one.
 */
package com.norsaro.line.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.MusicTrack;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.core.SoundEffect;

public abstract class BaseScreen implements Screen
{
	protected final LineGame game;
	private final MusicTrack musicAsset;
	private final ScreenId screenId;
	private final float defaultVolume = 1f;
	protected Stage stage;
	protected Music music;
	protected Sound tapSound;
	/**
	 * Set while the settings atlas and skin are queued; render() polls the asset manager and
	 * starts the fade when loading completes.
	 */
	private boolean loadingSettings = false;
	/**
	 * Blocks a second setCurrentScreen until ScreenTransitionAction clears it at the end of the
	 * fade, which is why it is package-visible.
	 */
	boolean transitioning = false;

	public BaseScreen(LineGame game, ScreenId screenId)
	{
		this(game, screenId, null);
	}

	public BaseScreen(LineGame game, ScreenId screenId, MusicTrack musicAsset)
	{
		this.game = game;
		this.musicAsset = musicAsset;
		this.screenId = screenId;
	}

	private void prepare(ScreenId screenId)
	{
		// The settings assets are loaded on demand; render() starts the fade once they are ready
		if (screenId == ScreenId.SETTINGS
		  && !ResourceManager.getInstance().getAssets().isLoaded("packed/settings_assets.txt"))
		{
			loadingSettings = true;

			ResourceManager.getInstance().getAssets().load("packed/settings_assets.txt", TextureAtlas.class);

			// The fonts go to the skin loader under the names h1 to h4, so the skin JSON can refer
			// to them by those keys.
			ObjectMap<String, Object> resources = new ObjectMap<String, Object>(3);
			resources.put("h4", ResourceManager.getInstance().getFont(30));
			resources.put("h3", ResourceManager.getInstance().getFont(48));
			resources.put("h2", ResourceManager.getInstance().getFont(68));
			resources.put("h1", ResourceManager.getInstance().getFont(96));

			SkinParameter param = new SkinParameter("packed/settings_assets.txt", resources);
			ResourceManager.getInstance().getAssets().load("skins/SkinSettings.json", Skin.class, param);
		}
		else
		{
			fadeTo(screenId);
		}
	}

	private void fadeTo(ScreenId screenId)
	{
		// The transition action sits after the fade-out in the sequence, so the new screen is set
		// only once the stage has faded fully.
		stage.addAction(Actions.sequence(Actions.fadeOut(fadeDuration()), new ScreenTransitionAction(this, screenId)));
	}

	protected float fadeDuration()
	{
		return 1f;
	}

	public void fadeMusicTo(float volume)
	{
		if (music != null)
		{
			if (!music.isPlaying() && GamePreferences.getInstance().isMusicEnabled())
			{
				music.play();
				music.setLooping(true);
			}

			// The volume tween runs over the same duration as the stage fade. Playback starts
			// first if music is enabled but not playing.
			Tween.to(music, 1, fadeDuration()).cast(Music.class).target(volume).ease(TweenEquations.easeNone).start(game.getTweenManager());
		}
	}

	protected void setCurrentScreen(ScreenId screenId)
	{
		// Ignored until a stage exists, or while a transition is already under way.
		if (stage != null && !transitioning)
		{
			transitioning = true;
			fadeMusicTo(0f);
			prepare(screenId);
		}
	}

	public Music getMusic()
	{
		return music;
 	}

	protected void playTapSound()
	{
		if (tapSound != null && GamePreferences.getInstance().isSfxEnabled())
		{
			tapSound.play();
		}
	}

	public void dispose()
	{
		if (music != null) music.dispose();
		if (tapSound != null) tapSound.dispose();
		stage.dispose();
	}

	public void hide()
	{
 	}

	public void render(float delta)
	{
		game.getTweenManager().update(delta);
		if (loadingSettings)
		{
			if (ResourceManager.getInstance().getAssets().update())
			{
				loadingSettings = false;
				fadeTo(ScreenId.SETTINGS);
			}
		}
	}

	public void show()
	{
		if (tapSound == null)
		{
			tapSound = ResourceManager.getInstance().getSound(SoundEffect.SFxTap);
		}

		if (music == null)
		{
			music = ResourceManager.getInstance().getMusic(musicAsset);
		}

		if (music != null && GamePreferences.getInstance().isMusicEnabled())
		{
			// Screens open at three quarters of defaultVolume: 1 × 0.75 = 0.75.
			fadeMusicTo(defaultVolume * 0.75f);
		}
	}
}
