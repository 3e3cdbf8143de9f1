/*
 * Receives named analytics events, with or without a string value.
 */
package com.norsaro.line.services;

public interface AnalyticsTracker {
    void logEvent(String eventName);

    void logEvent(String name, String value);
}
