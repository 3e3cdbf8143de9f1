/*
 * Identifies each screen that setCurrentScreen can switch to through the screen manager.
 */
package com.norsaro.line.screens;

public enum ScreenId {
 	SPLASH,
	MAIN_MENU,
 	GAME,
 	TUTORIAL,
 	SETTINGS,
	GAME_OVER,
}
