/*
 * Tween Engine accessor that animates an image button's width and height together under tween type
 * 1; any other type throws IllegalArgumentException.
 */
package com.norsaro.line.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

public class ImageButtonTween implements TweenAccessor<ImageButton> {
    @Override
    public int getValues(ImageButton target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getWidth(); box[1] = target.getHeight(); return 2;
            default: throw new IllegalArgumentException("Unrecognized tween type for " + this.getClass().getSimpleName());
        }
    }

    @Override
    public void setValues(ImageButton target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setWidth(newValues[0]); target.setHeight(newValues[1]); return;
            default: throw new IllegalArgumentException("Unrecognized tween type for " + this.getClass().getSimpleName());
        }
    }
}
