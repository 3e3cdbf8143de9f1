/*
 * Class with no members of its own that implements turnbased.a_2.
 */
package com.google.android.gms.games.internal.a;

public final class x implements com.google.android.gms.games.multiplayer.turnbased.a_2 {}
