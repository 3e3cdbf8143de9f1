/*
 * Stand-in for Amazon GameCircle, which can't be had here: receives the answer to a request.
 */
package com.amazon.ags.api;

public interface AGResponseCallback {
    void onComplete(RequestResponse response);
}
