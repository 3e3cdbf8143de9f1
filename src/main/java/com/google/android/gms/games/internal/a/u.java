/*
 * Class with no members of its own that implements realtime.b_2.
 */
package com.google.android.gms.games.internal.a;

public final class u implements com.google.android.gms.games.multiplayer.realtime.b_2 {}
