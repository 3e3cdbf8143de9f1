package com.norsaro.line.tween;

import a.a.l;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelTween implements l {

    /**
     * Only tween type 1 (x position) exists; it fills box[0] and returns 1. Other types throw.
     */
    public int getValues(Label target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getX(); return 1;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }

    @Override
    public int a(Object target, int tweenType, float[] box) {
        return getValues((Label) target, tweenType, box);
    }

    public void setValues(Label target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setX(newValues[0]); break;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }

    @Override
    public void b(Object target, int tweenType, float[] newValues) {
        setValues((Label) target, tweenType, newValues);
    }
}
