package com.norsaro.line.services;

/**
 * ResourceManager forwards percent values unchanged and drops them while no reporter is set.
 */
public interface ProgressReporter {
    void reportProgress(int progress);
}
