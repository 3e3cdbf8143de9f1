/*
 * Lists the build targets, Android and Amazon, that BuildTarget chooses from.
 */
package com.norsaro.line.android;

public enum BuildType {
	BUILD_TYPE_ANDROID,
	BUILD_TYPE_AMAZON
}
