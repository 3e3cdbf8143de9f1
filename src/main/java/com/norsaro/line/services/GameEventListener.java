package com.norsaro.line.services;

/**
 * ResourceManager.submitScore calls reportScore, then unlockAchievements, with the same value.
 */
public interface GameEventListener {
    void showLeaderboard();

    void reportScore(int score);

    void loadPlayerScore();

    void unlockAchievements(int score);
}
