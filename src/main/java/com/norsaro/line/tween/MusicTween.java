package com.norsaro.line.tween;

import a.a.l;

import com.badlogic.gdx.audio.Music;

public class MusicTween implements l {

    /**
     * Only tween type 1 exists: music volume into box[0], returning 1 value. Other types throw
     * IllegalArgumentException.
     */
    public int getValues(Music target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getVolume(); return 1;
            default: throw new IllegalArgumentException("Unrecognized tween type for " + this.getClass().getSimpleName());
        }
    }

    @Override
    public int a(Object target, int tweenType, float[] box) {
        return getValues((Music) target, tweenType, box);
    }

    public void setValues(Music target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setVolume(newValues[0]); break;
            default: throw new IllegalArgumentException("Unrecognized tween type for " + this.getClass().getSimpleName());
        }
    }

    @Override
    public void b(Object target, int tweenType, float[] newValues) {
        setValues((Music) target, tweenType, newValues);
    }
}
