/*
 * Wraps an achievement id in a b_2 request and passes it to the client's b method.
 */
package com.google.android.gms.games.internal.a;

public final class a_2 implements com.google.android.gms.games.achievement.b_2 {

    @Override
    public void a(com.google.android.gms.common.api.p client, String achievementId) {
        client.b(new b_2(this, achievementId, client, achievementId));
    }
}
