package com.norsaro.line.core;

/**
 * Various sound effects.
 *
 */
@SuppressWarnings("all")
public enum SoundEffect
{
	/**
	 * Each value needs a case in ResourceManager.getSound, otherwise it yields a null sound.
	 */
	SFxTap, SFxCollision
}
