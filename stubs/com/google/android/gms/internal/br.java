/*
 * Stand-in for Google Play services' Plus API, which can't be had here: the implementation of a
 * part of the Plus API.
 */
package com.google.android.gms.internal;

public final class br implements com.google.android.gms.plus.b_2 {
}
