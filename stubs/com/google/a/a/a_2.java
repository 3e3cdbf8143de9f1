/*
 * Stand-in for Google Play games services, which can't be had here: the sign-in helper. There is
 * no account here, so signing in always succeeds; as with a real connection, it completes and is
 * reported to the listener later, on the main thread.
 */
package com.google.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.p;

public class a_2 {
    private final p client = new p();
    private c_2 listener;
    private int maxAutoSignInAttempts;

    public a_2(Activity activity, int clients) {
    }

    /** Sets the listener told of sign-in. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Sets how often the helper signs in by itself when the activity starts. */
    public void b(int maxAttempts) {
        maxAutoSignInAttempts = maxAttempts;
    }

    /** The activity started: signs in by itself unless that is turned off. */
    public void a(Activity activity) {
        if (maxAutoSignInAttempts > 0) signIn();
    }

    /** The activity stopped: disconnects. */
    public void d() {
        client.a(false);
    }

    /** Whether the player is signed in. */
    public boolean c() {
        return client.a();
    }

    /** The API client. */
    public p b() {
        return client;
    }

    /** Sign-in the player asked for. */
    public void e() {
        signIn();
    }

    /** An activity result: no sign-in activity is ever started here, so none is for the helper. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** Reconnects. */
    public void l() {
        client.a(false);
        signIn();
    }

    private void signIn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                client.a(true);
                listener.e_();
            }
        });
    }
}
