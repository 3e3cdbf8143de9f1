/*
 * Identifies which game-service backend a GameServiceBase wraps.
 */
package com.norsaro.line.android.gameservices;

public enum ServiceType {
    GOOGLE_PLAY_GAME_SERVICES,
    AMAZON_GAME_CIRCLE
}
