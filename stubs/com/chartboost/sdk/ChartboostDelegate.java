/*
 * Stand-in for the Chartboost ad service's delegate: the ad events the launcher may receive.
 */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {
    }

    public void didCacheRewardedVideo(String location) {
    }

    public void didCompleteRewardedVideo(String location, int reward) {
    }

    public void didFailToLoadInterstitial(String location, CBImpressionError error) {
    }

    public void didFailToLoadRewardedVideo(String location, CBImpressionError error) {
    }
}
