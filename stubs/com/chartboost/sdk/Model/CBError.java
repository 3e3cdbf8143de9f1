/*
 * Stand-in for the Chartboost ad service's error kinds, which its delegate receives.
 */
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
    }
}
