/*
 * Reads game requests out of a Bundle: the list stored under the "requests" key is copied element
 * by element into a new ArrayList, with each element cast to GameRequest.
 */
package com.google.android.gms.games.internal.a;

import android.os.Bundle;

import com.google.android.gms.games.request.GameRequest;

import java.util.ArrayList;

public final class v implements com.google.android.gms.games.request.b_2 {

    @Override
    public ArrayList a(Bundle bundle) {
        ArrayList requests;
        if (bundle != null && bundle.containsKey("requests")) {
            ArrayList stored = (ArrayList) bundle.get("requests");
            requests = new ArrayList<>();
            int size = stored.size();
            for (int i = 0; i < size; i++) {
                // An element that is not a GameRequest throws ClassCastException here.
                requests.add((GameRequest) stored.get(i));
            }
        } else {
            // A null bundle, or one without the key, yields an empty list rather than null.
            requests = new ArrayList<>();
        }
        return requests;
    }
}
