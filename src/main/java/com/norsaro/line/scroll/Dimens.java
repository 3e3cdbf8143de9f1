/*
 * Holds shared gravity vectors and a density-scaled line width; loading it needs Gdx.app already
 * initialised.
 */
package com.norsaro.line.scroll;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

public class Dimens {
    public static final Vector2 IDLE_GRAVITY = new Vector2(7.5f, 0f);
    public static final Vector2 PLAY_GRAVITY = new Vector2(7.5f, -25f);
    public static final float LINE_WIDTH = Gdx.app.getGraphics().getDensity() * 3.5f;
}
