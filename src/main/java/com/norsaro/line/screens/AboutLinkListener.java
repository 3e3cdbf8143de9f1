/*
 * Handles clicks on the about page's web-icon button by asking the shared ResourceManager
 * singleton to show an interstitial. The click ignores its event and coordinates.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsaro.line.core.ResourceManager;

class AboutLinkListener extends ClickListener {
    final SettingsScreen screen;

    AboutLinkListener(SettingsScreen settings) {
        screen = settings;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ResourceManager.getInstance().showInterstitial();
    }
}
