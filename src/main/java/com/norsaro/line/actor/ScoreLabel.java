/*
 * Shows a score counted in whole seconds: ScoreTickTask adds one per tick on a libGDX Timer, and
 * draw() centres the number near the top of the 480x800 camera view. startTimer replaces the timer
 * and reschedules the task, stopTimer stops the timer, and reset clears its tasks and zeroes the
 * score.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Timer;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.ResourceManager;

public class ScoreLabel extends BaseActor {

    int score = 0;
    private final Timer.Task scoreTask;
    private BitmapFont font;
    private Timer timer;
    private GlyphLayout layout;

    public ScoreLabel(LineGame game) {
        super(game);
        this.scoreTask = new ScoreTickTask(this);
        this.font = ResourceManager.getInstance().getFont(48);
        this.timer = new Timer();
        this.layout = new GlyphLayout();
    }

    public void reset() {
        timer.clear();
        score = 0;
    }

    /**
     * After this the font is null, so draw must not be called again.
     */
    public void disposeFont() {
        font.dispose();
        font = null;
    }

    public int getScore() {
        return score;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.end();

        font.setColor(1f, 1f, 1f, parentAlpha);

        getGame().getBatch().setProjectionMatrix(game.getCamera().combined);
        getGame().getBatch().begin();

        final String str = score + "";
        layout.setText(font, str);
        // For example, a layout 60 wide gives x = 240 - 30 = 210, so the text spans 210 to 270
        // around the screen middle.
        final float x = 240 - (layout.width * 0.5f);
        font.draw(getGame().getBatch(), layout, x, 720);

        getGame().getBatch().end();
        batch.begin();
    }

    public void stopTimer() {
        timer.stop();
    }

    public void startTimer() {
        timer = new Timer();
        // Cancelling first unschedules the task from the previous timer; it then fires after a 1 s
        // delay and every 1 s after that.
        scoreTask.cancel();
        timer.scheduleTask(scoreTask, 1, 1);
        timer.start();

    }

}
