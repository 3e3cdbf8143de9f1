/*
 * Stand-in for Google Play games services, which can't be had here: a call's status; code 0 is
 * success.
 */
package com.google.android.gms.common.api;

public final class Status {
    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public int f() {
        return code;
    }
}
