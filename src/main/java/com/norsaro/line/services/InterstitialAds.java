/*
 * Shows an interstitial ad; ResourceManager calls it only once it is set.
 */
package com.norsaro.line.services;

public interface InterstitialAds {
    void showInterstitial();
}
