/*
 * Tween Engine accessor that animates an image's x position under tween type 1; any other type
 * throws IllegalArgumentException.
 */
package com.norsaro.line.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageTween implements TweenAccessor<Image> {

    @Override
    public int getValues(Image target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getX(); return 1;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }

    @Override
    public void setValues(Image target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setX(newValues[0]); break;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }
}
