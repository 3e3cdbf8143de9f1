/*
 * Scene2d actor base that keeps the LineGame reference subclasses use to reach the shared batch
 * and camera; setStage only delegates to Actor.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsaro.line.LineGame;

public abstract class BaseActor extends Actor {

	protected final LineGame game;

	public BaseActor(LineGame game) {
		super();
		this.game = game;
	}

	protected LineGame getGame() {
		return game;
	}

	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
	}
	
}
