/*
 * Reacts to the settings pager snapping to a page. It picks the page's title, slides the old title
 * off-screen and brings the new one into the centre, and moves the active indicator to the page's
 * slider dot. selectedIndex records the last page and decides the slide direction.
 */
package com.norsaro.line.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.norsaro.line.scroll.SnapListener;

class MenuSelector implements SnapListener
{
	final SettingsScreen menu;

	MenuSelector(SettingsScreen menu)
	{
		this.menu = menu;
	}

	@Override
 	public void onSnap(int index)
 	{
		String nextText;
		boolean slideFromRight;
		// Pages are numbered from 1; any other index gets an empty title.
		switch (index)
		{
			case 1:
				nextText = "settings";
				break;
			case 2:
				nextText = "remove ads";
				break;
			case 3:
				nextText = "about";
				break;
			default:
				nextText = "";
				break;
		}

		// Moving to a higher page sends the old title left to minus its width, and the new one
		// enters from x 480. Moving to a lower page does the reverse.
		slideFromRight = (index > menu.selectedIndex);

		final BitmapFont font = menu.titleLabel.getStyle().font;

		menu.glyphLayout.setText(font, menu.titleLabel.getText());
		float currentTextWidth = menu.glyphLayout.width;

		// The width is used for centring: a 200-wide title ends at 240 − 100 = 140 on the 480-wide
		// stage.
		menu.glyphLayout.setText(font, nextText);
		float nextTextWidth = menu.glyphLayout.width;

		if (menu.selectedIndex != index) {
			// Slide the old title out, swap the text, then slide the new title into the centre
			Timeline.createSequence()
					.push(Tween.to(menu.titleLabel, 1, 0.5f)
							.ease(TweenEquations.easeOutExpo)
							.target(slideFromRight ? -currentTextWidth : 480f)
							.start(menu.game.getTweenManager()))
					.push(Tween.call(new SlideTextCallback(this, nextText, slideFromRight)))
					.push(Tween.to(menu.titleLabel, 1, 0.5f)
							.ease(TweenEquations.easeOutExpo)
							.target(240f - nextTextWidth * 0.5f))
					.start(menu.game.getTweenManager());

			// Indicators are indexed from zero, so page 1 moves the indicator to
			// sliderIndicators[0].
			Tween.to(menu.activeIndicator, 1, 0.1f)
					.ease(TweenEquations.easeNone)
					.target(menu.sliderIndicators[index - 1].getX())
					.start(menu.game.getTweenManager());
		}

		menu.selectedIndex = index;
	}
}
