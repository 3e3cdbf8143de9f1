/*
 * Holds an x and y pair for a main-menu logo, used as that logo's starting point.
 */
package com.norsaro.line.screens;

class LogoPosition {

    public LogoPosition(MainMenuScreen owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    final MainMenuScreen owner;
    public float x;
    public float y;
}
