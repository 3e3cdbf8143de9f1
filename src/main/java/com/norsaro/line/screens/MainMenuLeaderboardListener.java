/*
 * Handles taps on the main-menu leaderboard button: runs the base click handling, logs a UI event,
 * plays the tap sound and opens the leaderboard.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.ResourceManager;

class MainMenuLeaderboardListener extends ClickListener {
    final MainMenuScreen mainMenu;

    MainMenuLeaderboardListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        ResourceManager.getInstance().logEvent("UI", "Leaderboard");
        mainMenu.playTapSound();
        ResourceManager.getInstance().showLeaderboard();
    }
}
