/*
 * Shared base for the two game-service backends. It keeps the Activity and the service type, and
 * it declares the Android lifecycle and sign-in hooks that each backend implements alongside the
 * GameEventListener calls.
 */
package com.norsaro.line.android.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norsaro.line.services.GameEventListener;

public abstract class GameServiceBase implements GameEventListener {
    /**
     * Pending-leaderboard flag that subclasses set and clear.
     */
    protected boolean leaderboardRequested;
    private final ServiceType service;
    protected Activity activity;

    public GameServiceBase(ServiceType service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onSaveState(Bundle outState);
    public abstract void onRestoreState(Bundle savedState);
    public abstract void initialize();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onDestroy();
    public abstract void signIn();
}
