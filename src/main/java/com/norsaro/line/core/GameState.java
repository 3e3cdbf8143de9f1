package com.norsaro.line.core;

/**
 * Possible game states.
 */
public enum GameState
{
	/**
	 * Stored by ResourceManager through setState/getState; the state is null until first set.
	 */
	Running, GameOver
}
