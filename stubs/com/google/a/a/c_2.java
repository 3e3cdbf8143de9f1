/*
 * Stand-in for Google Play games services, which can't be had here: the sign-in helper's listener.
 */
package com.google.a.a;

public interface c_2 {
    /** Sign-in failed. */
    void d_();

    /** Signed in. */
    void e_();
}
