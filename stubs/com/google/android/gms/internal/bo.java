/*
 * Stand-in for Google Play services' Plus API, which can't be had here: the implementation of a
 * part of the Plus API.
 */
package com.google.android.gms.internal;

public final class bo implements com.google.android.gms.plus.a_2 {
}
