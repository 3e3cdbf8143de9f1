/*
 * Draws the frame rate at top left and a settable text line at bottom left, in the game camera's
 * coordinates. draw() ends the stage's batch and draws with the game's own SpriteBatch projected
 * by that camera. It then restarts the stage batch so the stage's drawing can carry on.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.ResourceManager;

public class FpsOverlay extends BaseActor {

	private String text;
	private FpsCounter fpsCounter;
	private BitmapFont font;
    private OrthographicCamera camera;

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		batch.end();
		getGame().getBatch().setProjectionMatrix(camera.combined);
		getGame().getBatch().begin();

        final int fps = fpsCounter.getFps();
		font.draw(getGame().getBatch(), "fps: " + fps, 5f, 790f);
		font.draw(getGame().getBatch(), text, 5f, 40f);

		getGame().getBatch().end();
		batch.begin();
	}

	protected FpsOverlay(LineGame game) {
		super(game);
		fpsCounter = new FpsCounter();
		font = ResourceManager.getInstance().getFont(30);
		// The camera is read only once here; if the overlay is built before LineGame.create(), it
		// is null and draw throws.
		camera = game.getCamera();
		text = "";
	}

}
