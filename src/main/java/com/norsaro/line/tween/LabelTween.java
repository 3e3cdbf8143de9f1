/*
 * Tween Engine accessor that animates a label's x position under tween type 1; any other type
 * throws IllegalArgumentException.
 */
package com.norsaro.line.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelTween implements TweenAccessor<Label> {

    @Override
    public int getValues(Label target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getX(); return 1;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }

    @Override
    public void setValues(Label target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setX(newValues[0]); break;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }
}
