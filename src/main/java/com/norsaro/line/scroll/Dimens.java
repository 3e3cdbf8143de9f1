package com.norsaro.line.scroll;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

public class Dimens {
    public static final Vector2 HORIZONTAL_OFFSET = new Vector2(7.5f, 0f);
    public static final Vector2 DROP_OFFSET = new Vector2(7.5f, -25f);
    /**
     * Evaluated once at class load, so Gdx.app must already exist.
     */
    public static final float SPACING_PX = Gdx.app.getGraphics().getDensity() * 3.5f;
}
