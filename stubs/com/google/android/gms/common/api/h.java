/*
 * Stand-in for Google Play services' Plus API, which can't be had here: what builds an API's
 * client.
 */
package com.google.android.gms.common.api;

public interface h {
}
