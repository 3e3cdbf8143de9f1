/*
 * Stand-in for Google Play games services, which can't be had here: the achievements API.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.p;

public interface b_2 {
    /** Unlocks an achievement. */
    void a(p client, String achievementId);
}
