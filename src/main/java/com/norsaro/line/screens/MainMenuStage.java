/*
 * Builds the main-menu stage on a viewport given by the caller, and makes the back key quit the
 * app after the tap sound. Other keys go to the normal stage handling.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

class MainMenuStage extends Stage {
    final MainMenuScreen mainMenu;

    MainMenuStage(MainMenuScreen mainMenu, Viewport viewport) {
        super(viewport);
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean keyDown(int keycode) {
        boolean handled = false;
        // Back key on the main menu quits the app
        if (keycode == Keys.BACK) {
            mainMenu.playTapSound();
            // Gdx.app.exit alone does not end the process at once, so System.exit(0) follows and
            // stops it at this point.
            Gdx.app.exit();
            System.exit(0);
        } else {
            handled = super.keyDown(keycode);
        }
        return handled;
    }
}
