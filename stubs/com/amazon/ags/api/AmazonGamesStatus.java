/*
 * Stand-in for Amazon GameCircle, which can't be had here: why the games client is not ready.
 */
package com.amazon.ags.api;

public enum AmazonGamesStatus {
}
