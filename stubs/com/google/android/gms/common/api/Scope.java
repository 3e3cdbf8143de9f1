/*
 * Stand-in for Google Play services' Plus API, which can't be had here: an OAuth scope.
 */
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String uri) {
    }
}
