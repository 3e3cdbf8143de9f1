/*
 * Central singleton that hands out loaded assets and forwards game calls to optional platform
 * services. getAssets creates the AssetManager, which must be loaded before getMusic, getSound,
 * getSkin or dispose run, since each reads the assets field directly. Fonts are generated on
 * demand and cached by requested size. setServices stores the five service objects. Every
 * forwarding method does nothing while its service is null, and signIn and setPlatformListener
 * make their service call on a new thread.
 */
package com.norsaro.line.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.norsaro.line.services.AnalyticsTracker;
import com.norsaro.line.services.GameEventListener;
import com.norsaro.line.services.InterstitialAds;
import com.norsaro.line.services.LeaderboardClient;
import com.norsaro.line.services.PlatformService;
import com.norsaro.line.services.ProgressReporter;

import java.util.HashMap;

@SuppressWarnings("all")
public class ResourceManager {
    static ResourceManager instance = null;
    /**
     * Package-private so SignInTask and SetListenerTask can read it when their threads run.
     */
    PlatformService services;
    private AssetManager assets = null;
    private Skin skin = null;
    private String skinPath = null;
    /**
     * Keyed by the requested size, not the pixel size, so a font generated at one screen width is
     * reused after the width changes.
     */
    private final HashMap<Integer, BitmapFont> fontCache = new HashMap<Integer, BitmapFont>();
    private boolean paused = false;
    private GameState state;
    private GameEventListener gameEvents;
    private AnalyticsTracker analytics;
    private ProgressReporter progressReporter;
    private InterstitialAds ads;

    private ResourceManager() {
    }

    public static ResourceManager getInstance() {
        // Not synchronized; the first call creates the instance, and a call after dispose creates
        // a fresh one.
        if (instance == null) instance = new ResourceManager();
        return instance;
    }

    public Music getMusic(MusicTrack track) {
        Music music = null;
        // A null track yields null; music does not check the sound effects preference.
        if (track != null) {
            String musicFile = null;
            switch (track) {
                case MusicGame:
                    musicFile = "sounds/GameMusic.mp3";
                    break;
            }
            if (musicFile != null) {
                music = assets.get(musicFile, Music.class);
            }
        }
        return music;
    }

    public Sound getSound(SoundEffect soundEffect) {
        Sound sound = null;
        String soundFile = null;
        switch (soundEffect) {
            case SFxCollision:
                soundFile = "sounds/Collision.mp3";
                break;
            case SFxTap:
                soundFile = "sounds/Tap_Button.mp3";
                break;
        }
        // Returns null when sound effects are turned off in GamePreferences, so callers must
        // handle a null Sound.
        if (GamePreferences.getInstance().isSfxEnabled() && soundFile != null) {
            sound = assets.get(soundFile, Sound.class);
        }
        return sound;
    }

    public BitmapFont getFont(int size) {
        if (size < 0) throw new IllegalArgumentException("Font size must be > 0");
        BitmapFont font;
        if (fontCache.containsKey(size)) font = fontCache.get(size);
        else {
            // Rasterizes relative to a 480-pixel-wide reference: on a 960-pixel screen fontFactor
            // is 2, so size 40 is generated at 80 px and scaled by 0.45, drawing about 36 units
            // tall.
            float fontFactor = 1f * Gdx.graphics.getWidth() / 480f;
            FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Amatic-Bold.ttf"));
            FreeTypeFontParameter params = new FreeTypeFontParameter();
            params.size = (int) (size * fontFactor);
            font = generator.generateFont(params);
            font.getData().setScale(0.9f / fontFactor);
            font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
            // The generator is only needed to rasterize; the generated font keeps its texture.
            generator.dispose();
            // The skins, ScoreLabel, TutorialStage and dispose below all dispose the cached fonts,
            // so none owns its texture: the GL context takes the textures when the game ends.
            font.setOwnsTexture(false);
            fontCache.put(size, font);
        }
        return font;
    }

    public Skin getSkin(String skinPath) {
        // Reloads only when the path differs, ignoring case; asking for "ui.json" after "UI.JSON"
        // returns the stored skin.
        if (this.skinPath == null || !this.skinPath.equalsIgnoreCase(skinPath)) {
            this.skinPath = skinPath;
            skin = assets.get(skinPath, Skin.class);
        }
        return skin;
    }

    public void setPlatformListener(LeaderboardClient listener) {
        // Without services the listener is dropped; with them the call runs on a new thread, not
        // the caller's.
        if (services != null)
            new Thread(new
                               SetListenerTask(this, listener)).start();
    }

    /**
     * Each argument may be null; the matching forwarding methods then do nothing.
     */
    public void setServices(GameEventListener gameEvents, AnalyticsTracker analytics, PlatformService services,
                            ProgressReporter reporter, InterstitialAds ads) {
        this.gameEvents = gameEvents;
        this.analytics = analytics;
        this.services = services;
        progressReporter = reporter;
        this.ads = ads;
    }

    public void setState(GameState state) {
        this.state = state;
    }

    public final void setPaused(boolean isPaused) {
        this.paused = isPaused;
    }

    public AssetManager getAssets() {
        if (assets == null) assets = new AssetManager();
        return assets;
    }

    /**
     * Scores are reported before the achievements they reach are unlocked.
     */
    public void submitScore(int score) {
        // With no listener the score is dropped here, though GamePreferences.saveMaxScore has
        // already stored it locally.
        if (gameEvents != null) {
            gameEvents.reportScore(score);
            gameEvents.unlockAchievements(score);
        }
    }

    public GameState getState() {
        return state;
    }

    public void shareScore(int score) {
        if (progressReporter != null) progressReporter.shareScore(score);
    }

    public void dispose() {
        // Requires getAssets to have been called, since assets is read without a null check.
        assets.dispose();
        assets = null;
        skin = null;
        for (BitmapFont font : fontCache.values()) font.dispose();
        // Clearing the singleton makes the next getInstance build a new manager with no services,
        // so setServices must be called again.
        instance = null;
    }

    public void showLeaderboard() {
        if (gameEvents != null) {
            gameEvents.showLeaderboard();
        }
    }

    public void loadPlayerScore() {
        if (gameEvents != null) {
            gameEvents.loadPlayerScore();
        }
    }

    public void signIn() {
        if (services != null) {
            // Runs on a new thread; signOut below runs on the caller's thread.
            new Thread(new
                               SignInTask(this)).start();
        }
    }

    public void signOut() {
        if (services != null) {
            services.signOut();
        }
    }

    public void showInterstitial() {
        if (ads != null) {
            ads.showInterstitial();
        }
    }

    public void logEvent(String name, String value) {
        if (analytics != null) {
            analytics.logEvent(name, value);
        }
    }

    public void logEvent(String name) {
        if (analytics != null) {
            analytics.logEvent(name);
        }
    }

}
