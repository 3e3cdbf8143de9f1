/*
 * Settings stage that intercepts the back key. Unless the screen's busy flag is set, back plays
 * the tap sound and switches to the main menu, with busy set around the switch. Every other key,
 * and back while busy, gets the normal stage handling.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

class SettingsStage extends Stage {
    final SettingsScreen screen;

    SettingsStage(SettingsScreen settings, Viewport viewport, Batch batch) {
        super(viewport, batch);
        screen = settings;
    }

    @Override
    public boolean keyDown(int keyCode) {
        boolean result = false;
        if (keyCode == Input.Keys.BACK && !screen.busy.get()) {
            screen.busy.set(true);
            screen.playTapSound();
            screen.setCurrentScreen(ScreenId.MAIN_MENU);
            screen.busy.set(false);
        } else {
            result = super.keyDown(keyCode);
        }
        return result;
    }
}
