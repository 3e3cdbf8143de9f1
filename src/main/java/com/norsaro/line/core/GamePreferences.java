package com.norsaro.line.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Wraps saved preferences
 */
@SuppressWarnings("All")
public class GamePreferences {

	/**
	 * Every value is read fresh from the "preferences" store, and each setter flushes immediately.
	 */
	static GamePreferences instance = null;

	/**
	 * Gets singleton instance if it's non-existant it creates it
	 * @return Singleton
	 */
	public static GamePreferences getInstance() {
		if (instance == null) {
			instance = new GamePreferences();
		}
		return instance;
	}

	/**
	 * Get stored preferences
	 * @return preferences
	 */
	private Preferences getPreferences() {
		return Gdx.app.getPreferences("preferences");

	}

	/**
	 * Saves the max score (ONLY if it's higher than the current max score)
	 * @param score - the supposed max score
	 * @param submitRank - whether to report the high score to GPGS
	 */
	public void saveMaxScore(int score, boolean submitRank) {
		Preferences preferences = getPreferences();
		// Only a strictly higher score is stored; an equal or lower score neither writes nor
		// submits.
		if (score > getMaxScore()) {
			preferences.putInteger("max_score_preference", score);
			preferences.flush();
			// Submission happens after the flush, so the new maximum is already persisted.
			if(submitRank) ResourceManager.getInstance().submitScore(score);
		}
	}

	/**
	 * Sets whether or not the high score is submitted to GPGS
	 * @param was_submitted - yes or no
	 */
	public void setGpgsScoreSubmitted(boolean was_submitted) {
		getPreferences().putBoolean("gpgs_score_submitted", was_submitted);
		getPreferences().flush();
	}

	/**
	 * @return max previous highscore
	 */
	public int getMaxScore() {
		return getPreferences().getInteger("max_score_preference", 0);
	}

	/**
	 * Enables or disables the sound effects.
	 * @param sfxEnabled - yes or no
	 */
	public void setSfxEnabled(boolean sfxEnabled) {
		Preferences preferences = getPreferences();
		preferences.putBoolean("play_sfx_key", sfxEnabled);
		preferences.flush();

	}

	/**
	 * Enables or disables the background music
	 * @param musicEnabled - yes or no
	 */
	public void setMusicEnabled(boolean musicEnabled) {
		Preferences preferences = getPreferences();
		preferences.putBoolean("play_music_key", musicEnabled);
		preferences.flush();
	}

	/**
	 * @return whether or not the score has been submitted
	 */
	public boolean isGpgsScoreSubmitted() {
		// Defaults to true, so a fresh install counts as already submitted.
		return getPreferences().getBoolean("gpgs_score_submitted", true);
	}

	/**
	 * Reports the current max score
	 */
	public void reportMaxScore() {
		ResourceManager.getInstance().submitScore(getMaxScore());
	}

	/**
	 * Sets whether the user has purchased the ad removal feature
	 * @param areRemoved - true if the iap has been purchased
	 */
	public void setAdsRemoved(boolean areRemoved) {
		Preferences prefs = getPreferences();
		prefs.putBoolean("removed_ads_iap_preference_key", areRemoved);
		prefs.flush();

	}

	/**
	 * Sets whether the user wants the device to vibrate
	 * @param shouldVibrate - yes or no
	 */
	public void setVibrateEnabled(boolean shouldVibrate) {
		Preferences prefs = getPreferences();
		prefs.putBoolean("should_vibrate_preference_key", shouldVibrate);
		prefs.flush();
	}

	/**
	 * @return true - if a max score exists and it is marked as submitted
	 */
	public boolean hasSubmittedScore() {
		// A missing or zero max score is never reported as submitted, even though the flag
		// defaults to true.
		return getPreferences().getInteger("max_score_preference", 0) > 0
				&& isGpgsScoreSubmitted();
	}

	/**
	 * @return if the tutorial should be shown
	 */
	public boolean shouldShowTutorial() {
		return getPreferences().getBoolean("should_show_tutorial", true);
	}

	/**
	 * Will not show again until reset is called
	 */
	public void hideTutorial() {
		Preferences prefs = getPreferences();
		prefs.putBoolean("should_show_tutorial", false);
		prefs.flush();
	}

	/**
	 * The opposite of hide
	 */
	public void resetTutorial() {
		Preferences prefs = getPreferences();
		prefs.putBoolean("should_show_tutorial", true);
		prefs.flush();
	}

	/**
	 * @return - is sfx enabled
	 */
	public boolean isSfxEnabled() {
		// Sound effects default to on when never set.
		return getPreferences().getBoolean("play_sfx_key", true);
	}

	/**
	 * @return - is music enabled
	 */
	public boolean isMusicEnabled() {
		return getPreferences().getBoolean("play_music_key", true);
	}

	/**
	 * @return - whether the scheduled ad time has passed and ads are not removed
	 */
	public boolean shouldShowAd() {
		long showAdDate = getPreferences().getLong("show_ad_date_preference_key", 0);
		// A missing date defaults to 0, so an ad is due immediately unless ads were removed.
		return System.currentTimeMillis() >= showAdDate && !isAdsRemoved();
	}

	/**
	 * Next ad will be shown in 30 minutes
	 */
	public void scheduleNextAd() {
		Preferences prefs = getPreferences();
		// 30 min × 60 s × 1000 ms = 1,800,000 ms; the L keeps the product in long arithmetic.
		long newShowAdDate = System.currentTimeMillis() + 30L * 60 * 1000;
		prefs.putLong("show_ad_date_preference_key", newShowAdDate);
		prefs.flush();
	}

	/**
	 * @return - have ads been permanently removed?
	 */
	public boolean isAdsRemoved() {
		return getPreferences().getBoolean("removed_ads_iap_preference_key", false);
	}

	/**
	 * @return - should the device vibrate?
	 */
	public boolean isVibrateEnabled() {
		// Vibration defaults to off when never set.
		return getPreferences().getBoolean("should_vibrate_preference_key", false);
	}
}
