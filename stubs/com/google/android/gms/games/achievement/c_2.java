/*
 * Stand-in for Google Play games services, which can't be had here: the result of an achievement
 * update.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.w;

public interface c_2 extends w {
}
