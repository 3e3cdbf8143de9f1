/*
 * Fixes the build type of this build to the Android target.
 */
package com.norsaro.line.android;

public final class BuildTarget {
    public static final BuildType BUILD_TYPE = BuildType.BUILD_TYPE_ANDROID;
}
