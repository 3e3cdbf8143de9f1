/*
 * Stand-in for Google Play services' Plus API, which can't be had here: the key an API's client is
 * found by.
 */
package com.google.android.gms.common.api;

public final class i {
}
