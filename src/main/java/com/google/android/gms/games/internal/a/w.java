/*
 * Class with no members of its own that implements snapshot.c_2.
 */
package com.google.android.gms.games.internal.a;

public final class w implements com.google.android.gms.games.snapshot.c_2 {}
