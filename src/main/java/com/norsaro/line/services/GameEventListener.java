package com.norsaro.line.services;

/**
 * ResourceManager.submitScore calls reportScore, then saveScore, with the same value.
 */
public interface GameEventListener {
    void startGame();

    void reportScore(int score);

    void endGame();

    void saveScore(int score);
}
