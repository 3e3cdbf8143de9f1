/*
 * Stand-in for Amazon GameCircle, which can't be had here: a request's answer, handed to the
 * callback once it is set.
 */
package com.amazon.ags.api;

public class AGResponseHandle {
    private final RequestResponse response;

    public AGResponseHandle(RequestResponse response) {
        this.response = response;
    }

    public void setCallback(AGResponseCallback callback) {
        callback.onComplete(response);
    }
}
