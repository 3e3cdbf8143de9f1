/*
 * The two tutorial steps, each with its own picture, caption and button.
 */
package com.norsaro.line.screens;

enum TutorialPart
{
	kTutorialPartI,
	kTutorialPartII
}
