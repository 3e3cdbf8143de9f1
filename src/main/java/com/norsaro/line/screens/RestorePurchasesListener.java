/*
 * Plays the tap sound on every click. Then, unless the screen is busy, it sets the busy flag,
 * replaces the restore button with a "Restoring..." label and asks the purchase manager to restore
 * purchases.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestorePurchasesListener extends ClickListener
{
	final SettingsScreen menu;

	RestorePurchasesListener(SettingsScreen menu)
	{
		this.menu = menu;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
 	{
		menu.playTapSound();
		if (!menu.busy.get())
		{
			menu.busy.set(true);
			menu.restoringLabel.setText("Restoring...");
  			menu.restoreButton.setVisible(false);
			menu.restoringLabel.setVisible(true);
			menu.game.getPurchaseManager().restorePurchases();
		}
	}
}
