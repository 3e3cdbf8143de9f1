/*
 * Receives Chartboost ad events. Rewarded-video cache and load-failure events are passed to the
 * launcher's videoListener when one is set. A completed rewarded video calls
 * GamePreferences.scheduleNextAd, and interstitial events are ignored.
 */
package com.norsaro.line.android;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError.CBImpressionError;
import com.norsaro.line.core.GamePreferences;

class ChartboostListener extends ChartboostDelegate {
	final AndroidLauncher launcher;
	
	ChartboostListener(AndroidLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public void didCacheInterstitial(String location) {
	}

	@Override
	public void didCacheRewardedVideo(String location) {
		if (launcher.videoListener != null)
			launcher.videoListener.onVideoCached(location);
	}
	
	@Override
	public void didCompleteRewardedVideo(String location, int reward) {
		GamePreferences.getInstance().scheduleNextAd();
	}
	
	@Override
	public void didFailToLoadInterstitial(String location, CBImpressionError error) {
	}

	@Override
	public void didFailToLoadRewardedVideo(String location, CBImpressionError error) {
		if (launcher.videoListener != null)
			launcher.videoListener.onVideoFailed(location);
	}
}
