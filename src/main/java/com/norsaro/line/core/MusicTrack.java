package com.norsaro.line.core;

/**
 * Music tracks available.
 *
 */
@SuppressWarnings("all")
public enum MusicTrack
{
	/**
	 * ResourceManager.getMusic maps each value to a file path; an unmapped value yields null.
	 */
	MusicGame
}
