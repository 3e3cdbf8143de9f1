package com.norsaro.line.services;

/**
 * ResourceManager forwards scores unchanged and drops them while no reporter is set.
 */
public interface ProgressReporter {
    void shareScore(int score);
}
