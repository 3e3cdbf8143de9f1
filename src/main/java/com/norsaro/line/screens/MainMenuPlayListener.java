/*
 * Handles taps on the main-menu play button, logging a UI event and playing the tap sound before
 * changing screen. The first play while the tutorial flag is set goes to the tutorial; later plays
 * go straight to the game.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.ResourceManager;

class MainMenuPlayListener extends ClickListener {
    final MainMenuScreen mainMenu;

    MainMenuPlayListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        ResourceManager.getInstance().logEvent("UI", "Play");
        mainMenu.playTapSound();
        ScreenId id;
        // The flag is cleared in the same step, so the tutorial is chosen once and the next tap
        // goes to the game.
        if (GamePreferences.getInstance().shouldShowTutorial()) {
            id = ScreenId.TUTORIAL;
            GamePreferences.getInstance().hideTutorial();
        } else {
            id = ScreenId.GAME;
        }
        mainMenu.setCurrentScreen(id);
    }
}
