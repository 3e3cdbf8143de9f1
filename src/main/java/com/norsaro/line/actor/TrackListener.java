/*
 * Callback that a CurveTrack uses to report a hit point.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.math.Vector2;

public interface TrackListener {
	public void onHit(Vector2 pt);
}
