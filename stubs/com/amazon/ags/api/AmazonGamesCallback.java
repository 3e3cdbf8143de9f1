/*
 * Stand-in for Amazon GameCircle, which can't be had here: told whether the games client is ready.
 */
package com.amazon.ags.api;

public interface AmazonGamesCallback {
    void onServiceNotReady(AmazonGamesStatus status);

    void onServiceReady(AmazonGamesClient client);
}
