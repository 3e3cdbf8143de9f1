/*
 * Tween Engine accessor that tweens a music track's volume under type 1; any other type throws
 * IllegalArgumentException.
 */
package com.norsaro.line.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.audio.Music;

public class MusicTween implements TweenAccessor<Music> {

    @Override
    public int getValues(Music target, int tweenType, float[] box) {
        switch (tweenType) {
            case 1: box[0] = target.getVolume(); return 1;
            default: throw new IllegalArgumentException("Unrecognized tween type for " + this.getClass().getSimpleName());
        }
    }

    @Override
    public void setValues(Music target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.setVolume(newValues[0]); break;
            default: throw new IllegalArgumentException("Unrecognized tween type for " + this.getClass().getSimpleName());
        }
    }
}
