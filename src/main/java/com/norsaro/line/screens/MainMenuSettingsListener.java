/*
 * Handles taps on the main-menu settings button: runs base click handling, logs a "More Games" UI
 * event, plays the tap sound and moves to the settings screen.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.ResourceManager;

class MainMenuSettingsListener extends ClickListener {
    final MainMenuScreen mainMenu;

    MainMenuSettingsListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        ResourceManager.getInstance().logEvent("UI", "More Games");
        mainMenu.playTapSound();
        mainMenu.setCurrentScreen(ScreenId.SETTINGS);
    }
}
