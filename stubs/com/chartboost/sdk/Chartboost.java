/*
 * Stand-in for the Chartboost ad service, which can't be had here. It keeps its delegate and
 * records the interstitials it is asked to show; no ad is ever fetched or drawn.
 */
package com.chartboost.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Chartboost {
    private static ChartboostDelegate delegate;
    private static final List<String> interstitials = new ArrayList<String>();

    private Chartboost() {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void showInterstitial(String location) {
        interstitials.add(location);
    }

    /** The locations of the interstitials asked for so far. */
    public static List<String> getShownInterstitials() {
        return interstitials;
    }
}
