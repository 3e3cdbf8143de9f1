/*
 * Stand-in for Google Play services' Plus API, which can't be had here: the client builder of the
 * Plus API.
 */
package com.google.android.gms.plus;

class e implements com.google.android.gms.common.api.h {
}
