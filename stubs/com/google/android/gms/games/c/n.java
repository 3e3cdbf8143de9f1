/*
 * Stand-in for Google Play games services, which can't be had here: a result that holds data to
 * release.
 */
package com.google.android.gms.games.c;

import com.google.android.gms.common.api.w;

public interface n extends w {
    void a();
}
