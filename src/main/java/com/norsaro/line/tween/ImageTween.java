package com.norsaro.line.tween;

import a.a.l;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageTween implements l {

    /**
     * Only tween type 1 (x position) exists; it fills box[0] and returns 1, the number of values
     * used. Other types throw.
     */
    public int getValues(Image target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getX(); return 1;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }

    @Override
    public int a(Object target, int tweenType, float[] box) {
        return getValues((Image) target, tweenType, box);
    }

    public void setValues(Image target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setX(newValues[0]); break;
            default: throw new IllegalArgumentException("Unrecognized tween type for Image");
        }
    }

    @Override
    public void b(Object target, int tweenType, float[] newValues) {
        setValues((Image) target, tweenType, newValues);
    }
}
