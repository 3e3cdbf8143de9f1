/*
 * Stand-in for Google Play services' Plus API, which can't be had here: an API, made of its client
 * builder and key.
 */
package com.google.android.gms.common.api;

public final class a_2 {
    public a_2(h builder, i key) {
    }
}
