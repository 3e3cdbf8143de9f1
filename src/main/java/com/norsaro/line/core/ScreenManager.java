package com.norsaro.line.core;

import com.norsaro.line.LineGame;
import com.norsaro.line.screens.BaseScreen;
import com.norsaro.line.screens.GameOverScreen;
import com.norsaro.line.screens.GameScreen;
import com.norsaro.line.screens.MainMenuScreen;
import com.norsaro.line.screens.ScreenId;
import com.norsaro.line.screens.SettingsScreen;
import com.norsaro.line.screens.SplashScreen;
import com.norsaro.line.screens.TutorialScreen;

/**
 * Instance of this class manages splash and game screen as SINGLETON.
 *
 */
public class ScreenManager {
	/**
	 * Instance of screen manager.
	 */
	static ScreenManager instance = null;

	/**
	 * Main menu screen.
	 */
	private MainMenuScreen menuScreen = null;
	/**
	 * Game screen.
	 */
	private GameScreen gameScreen = null;
	private GameOverScreen gameOverScreen = null;

	/**
	 * Splash screen.
	 */
	private SplashScreen splashScreen = null;

	private TutorialScreen tutorialScreen = null;
	private SettingsScreen settingsScreen = null;

	/**
	 * Constructor.
	 */
	private ScreenManager() {
	}

	/**
	 * Get instance of class.
	 *
	 * @return Screen manager instance
	 */
	public static ScreenManager getInstance() {
		if (instance == null) {
			// Initial creation of screen manager.
			instance = new ScreenManager();
		}
		return instance;
	}

	/**
	 * Returns cached screens, except SETTINGS, which is constructed anew on every call. An id
	 * without a case throws.
	 */
	public BaseScreen getScreen(LineGame game, ScreenId id) {
		BaseScreen screen;

		switch (id) {
			case MAIN_MENU:
				screen = getMenuScreen(game);
				break;
			case GAME:
				screen = getGameScreen(game);
				break;
			case TUTORIAL:
				screen = getTutorialScreen(game);
				break;
			case SETTINGS:
				screen = new SettingsScreen(game);
				break;
			case GAME_OVER:
				screen = getGameOverScreen(game);
				break;
			default:
				throw new RuntimeException(id + " isn't a valid screen");
		}

		return screen;
	}

	/**
	 * Returns instance of main menu screen.
	 *
	 * @param game Parent game instance
	 * @return Main menu screen
	 */
	public MainMenuScreen getMenuScreen(LineGame game) {
		// game is only used when the screen is first created; later calls return the existing
		// screen whatever is passed.
		if (menuScreen == null) menuScreen = new MainMenuScreen(game);
		return menuScreen;
	}


	/**
	 * Returns instance of game screen.
	 *
	 * @param game Parent game instance
	 * @return Game screen instance
	 */
	public GameScreen getGameScreen(LineGame game) {
		if (gameScreen == null) gameScreen = new GameScreen(game);
		return gameScreen;
	}

	/**
	 * Returns instance of game over screen.
	 *
	 * @param game Parent game instance
	 * @return Game over screen instance
	 */
	public GameOverScreen getGameOverScreen(LineGame game) {
		if (gameOverScreen == null) gameOverScreen = new GameOverScreen(game);
		return gameOverScreen;
	}

	/**
	 * Get splash screen instance.
	 *
	 * @param game Parent game instance
	 * @return Splash screen
	 */
	public SplashScreen getSplashScreen(LineGame game) {
		if (splashScreen == null) splashScreen = new SplashScreen(game);
		return splashScreen;
	}

	/**
	 * Get tutorial screen instance.
	 *
	 * @param game Parent game instance
	 * @return Tutorial screen
	 */
	public TutorialScreen getTutorialScreen(LineGame game) {
		if (tutorialScreen == null) tutorialScreen = new TutorialScreen(game);
		return tutorialScreen;
	}


	/**
	 * Dispose all screens.
	 */
	public void dispose() {
		// Disposes each created screen and clears its reference, so the next request builds a new
		// one.
		if (menuScreen != null) {
			menuScreen.dispose();
			menuScreen = null;
		}
		if (gameScreen != null) {
			gameScreen.dispose();
			gameScreen = null;
		}
		if (gameOverScreen != null) {
			gameOverScreen.dispose();
			gameOverScreen = null;
		}
		if (splashScreen != null) {
			splashScreen.dispose();
			splashScreen = null;
		}
		if (tutorialScreen != null) {
			tutorialScreen.dispose();
			tutorialScreen = null;
		}
		if (settingsScreen != null) {
			settingsScreen.dispose();
			settingsScreen = null;
		}
		// After dispose of all screens, destroy singleton.
		instance = null;
	}
}
