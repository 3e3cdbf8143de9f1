/*
 * Stand-in for Amazon GameCircle, which can't be had here: the answer to a request.
 */
package com.amazon.ags.api;

public interface RequestResponse {
    boolean isError();
}
