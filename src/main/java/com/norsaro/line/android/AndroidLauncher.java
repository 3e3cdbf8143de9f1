/*
 * Starts the game on Android and hands it the platform's services. onCreate picks the game service
 * from the build target, initializes it, and only then builds LineGame, because the game takes
 * that service along with the launcher itself for the other four parameters. The purchase setup
 * and the Chartboost delegate are attached before initialize passes the game to libGDX's Android
 * backend. After that, each activity callback that matters to the store is forwarded to the same
 * game service, so those callbacks rely on onCreate having set it.
 */
package com.norsaro.line.android;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.norsaro.line.LineGame;
import com.norsaro.line.android.gameservices.AmazonGameService;
import com.norsaro.line.android.gameservices.GameServiceBase;
import com.norsaro.line.android.gameservices.GooglePlayService;
import com.norsaro.line.services.AnalyticsTracker;
import com.norsaro.line.services.InterstitialAds;
import com.norsaro.line.services.LeaderboardClient;
import com.norsaro.line.services.PlatformService;
import com.norsaro.line.services.ProgressReporter;

/**
 * The activity Android starts: builds the game service of this build's store, creates the game
 * with the platform services below, and passes the activity's lifecycle on to the game service.
 */
public class AndroidLauncher extends AndroidApplication
        implements AnalyticsTracker, PlatformService, ProgressReporter, InterstitialAds {

    /**
     * Told when a rewarded video is cached or fails to load.
     */
    interface VideoListener {
        void onVideoCached(String location);

        void onVideoFailed(String location);
    }

    VideoListener videoListener;
    /**
     * Chosen once in onCreate; every lifecycle override below dereferences it.
     */
    GameServiceBase gameService;
    LeaderboardClient platformListener;
    LineGame game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any build type other than Amazon falls through to Google Play, so a new build type gets
        // the Google Play service unless this test changes.
        if (BuildTarget.BUILD_TYPE == BuildType.BUILD_TYPE_AMAZON) {
            gameService = new AmazonGameService(this);
        } else {
            gameService = new GooglePlayService(this);
        }
        gameService.initialize();
        // The launcher is passed four times, once for each service interface it implements.
        game = new LineGame(gameService, this, this, this, this);
        // PurchaseSetup needs the game, so it can only be attached after the game is constructed.
        game.setPurchaseManager(new PurchaseSetup(game, this));
        // The delegate is set before initialize, so ad callbacks that arrive once the game runs
        // reach ChartboostListener.
        Chartboost.setDelegate(new ChartboostListener(this));
        // Hands the game to libGDX's Android backend, which drives its create and render calls
        // from here on.
        initialize(game, new AndroidApplicationConfiguration());
    }

    @Override
    protected void onStart() {
        super.onStart();
        gameService.onResume();
    }

    @Override
    protected void onStop() {
        // The service is paused before the activity's own stop, mirroring onStart, where it
        // resumes only after super.
        gameService.onPause();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities the service started for result, such as the leaderboard, come back
        // through here.
        gameService.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the service put its pending state into the bundle, so a recreated activity can
        // restore it in onRestoreInstanceState.
        gameService.onSaveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        gameService.onRestoreState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        gameService.onDestroy();
        super.onDestroy();
    }

    @Override
    public void logEvent(String eventName) {
        // Analytics only go to logcat under the tag "Analytics", which the tests read back.
        Log.i("Analytics", eventName);
    }

    @Override
    public void logEvent(String name, String value) {
        Log.i("Analytics", name + ": " + value);
    }

    @Override
    public void setPlatformListener(LeaderboardClient listener) {
        platformListener = listener;
    }

    @Override
    public void signIn() {
        gameService.signIn();
    }

    @Override
    public void signOut() {
    }

    @Override
    public void shareScore(int score) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "I scored " + score + " in " + getString(R.string.app_name) + "!");
        startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void showInterstitial() {
        // Game code calls this from libGDX's render thread, so the ad call is posted to the
        // Android UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Chartboost.showInterstitial("Default");
            }
        });
    }
}
