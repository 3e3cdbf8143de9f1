/*
 * Stand-in for Google Play games services, which can't be had here: the game requests API.
 */
package com.google.android.gms.games.request;

import android.os.Bundle;

import java.util.ArrayList;

public interface b_2 {
    /** The game requests held in a bundle. */
    ArrayList a(Bundle bundle);
}
