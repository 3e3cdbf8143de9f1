package com.norsaro.line.screens;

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

		slideFromRight = (index > menu.selectedIndex);

		final BitmapFont font = menu.titleLabel.getStyle().font;

		menu.glyphLayout.setText(font, menu.titleLabel.getText());
		float currentTextWidth = menu.glyphLayout.width;

		menu.glyphLayout.setText(font, nextText);
		float nextTextWidth = menu.glyphLayout.width;

		if (menu.selectedIndex != index) {
			// Slide the old title out, swap the text, then slide the new title into the centre
			a.a.d.o()
					.a((a.a.i) a.a.i.a(menu.titleLabel, 1, 0.5f)
							.a(a.a.o.u_2)
							.d(slideFromRight ? -currentTextWidth : 480f)
							.a(menu.game.getTaskQueue()))
					.a(a.a.i.b(new SlideTextCallback(this, nextText, slideFromRight)))
					.a(a.a.i.a(menu.titleLabel, 1, 0.5f)
							.a(a.a.o.u_2)
							.d(240f - nextTextWidth * 0.5f))
					.a(menu.game.getTaskQueue());

			a.a.i.a(menu.activeIndicator, 1, 0.1f)
					.a(a.a.o.a_3)
					.d(menu.sliderIndicators[index - 1].getX())
					.a(menu.game.getTaskQueue());
		}

		menu.selectedIndex = index;
	}
}
