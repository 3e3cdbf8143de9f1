/*
 * Stand-in for Google Play services' Plus API, which can't be had here: a part of the Plus API.
 */
package com.google.android.gms.plus;

public interface g {
}
