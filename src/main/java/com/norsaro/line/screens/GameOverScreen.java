/*
 * Shows the end-of-round screen with a title message, play, leaderboard and share buttons, two
 * sliding dividers and the round and best scores. The caller sets the round score and advert flag
 * through setScore, then show lays out the actors, picks a message, may show an interstitial and
 * stores the score as a possible new best. Button taps go to the listener classes, which call back
 * into playTapSound and setCurrentScreen. Layout uses a fixed 480 by 800 stage space, and dividers
 * and the play button move by tweens on the game's shared tween manager.
 */
package com.norsaro.line.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.ResourceManager;

public class GameOverScreen extends BaseScreen {

    public GameOverScreen(LineGame g) {
        super(g, ScreenId.GAME_OVER);

        Skin skin = ResourceManager.getInstance().getSkin("skins/Skin.json");
        // The stage is built before the actors, so the fade-out at the end of the constructor and
        // every later addActor call have a stage to act on.
        stage = new GameOverStage(this, game);

        titleLabel = new Label("game over", skin, "h1");
        playButton = new ImageButton(skin.getDrawable("line-play-icon"), skin.getDrawable("line-play-icon_pressed"));
        topDivider = new Image(skin.getDrawable("line-gameover-divider-top"));
        bottomDivider = new Image(skin.getDrawable("line-gameover-divider-bottom"));
        leaderboardButton = new ImageButton(skin.getDrawable("line-leaderboard-icon"), skin.getDrawable("line-leaderboard-icon_pressed"));
        shareButton = new ImageButton(skin.getDrawable("line-share-icon"), skin.getDrawable("line-share-icon_pressed"));

        playButton.addListener(new GameOverPlayListener(this));
        leaderboardButton.addListener(new GameOverLeaderboardListener(this));
        shareButton.addListener(new ShareScoreListener(this));

        // Filled here with the stored best, but show sets it again, so the label tracks the best
        // at each showing.
        bestScoreLabel = new Label("" + GamePreferences.getInstance().getMaxScore(), skin);
        scoreValueLabel = new Label("0", skin);
        bestCaptionLabel = new Label("best", skin);
        scoreCaptionLabel = new Label("score", skin);
        // A zero-length fade-out starts the stage fully transparent, so the fade-in in show
        // animates up from invisible.
        stage.addAction(Actions.fadeOut(0.0F));

        closeButton = new ImageButton(skin.getDrawable("line-close-icon"), skin.getDrawable("line-close-icon_pressed"));
        closeButton.addListener(new GameOverMenuListener(this));
    }

    /**
     * Starts the dividers' exit tween on the game's tween manager before the base class changes
     * screen.
     */
    @Override
    protected void setCurrentScreen(ScreenId screenId) {
        // Slide the dividers out to opposite sides before leaving
        Timeline.createParallel().push(Tween.to(topDivider, 1, 0.7F).target(480.0F).ease(TweenEquations.easeOutCubic)).push(Tween.to(bottomDivider, 1, 0.7F).target(-480.0F).ease(TweenEquations.easeOutCubic)).start(game.getTweenManager());
        super.setCurrentScreen(screenId);
    }

    @Override
    public void dispose() {
        super.dispose();
    }


    @Override
    public void pause() {
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Only the game's camera is updated here; the stage draws through its own viewport camera.
        game.getCamera().update();

        stage.act(delta);
        // The tween manager advances between act and draw, so tweened positions from this frame
        // are drawn in this frame.
        game.getTweenManager().update(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
        ResourceManager.getInstance().logEvent("Game Over");
        // Set before saveMaxScore at the end of show, so the label shows the best from before this
        // round.
        bestScoreLabel.setText("" + GamePreferences.getInstance().getMaxScore());
        scoreValueLabel.setText("" + score);

        stage.addActor(titleLabel);
        stage.addActor(topDivider);
        stage.addActor(playButton);
        stage.addActor(leaderboardButton);
        stage.addActor(shareButton);
        stage.addActor(bottomDivider);
        stage.addActor(scoreCaptionLabel);
        stage.addActor(scoreValueLabel);
        stage.addActor(bestCaptionLabel);
        stage.addActor(bestScoreLabel);

        // The close button is added only on iOS; with a 65-unit size and a 44-unit margin its top
        // edge sits 44 units below the 800-unit top, at y = 800 - 65 - 44 = 691.
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            stage.addActor(closeButton);
            closeButton.setSize(65.0F, 65.0F);
            closeButton.setPosition(44.0F, 800.0F - closeButton.getHeight() - 44.0F);
        }

        // Must run before saveMaxScore, since it compares the round score against the stored best
        // to detect a new record.
        String scoreString = pickMessage();

        titleLabel.setText(scoreString);
        titleLabel.layout();
        // layout refreshes the glyph layout for the new text, so its width can center the title at
        // x = 240, half the 480-unit stage width.
        titleLabel.setPosition(240.0F - titleLabel.getGlyphLayout().width * 0.5F, 600.0F);

        playButton.setSize(96.0F, 96.0F);
        playButton.setPosition(192.0F, 352.0F);
        // The dividers start just off the left and right edges, 80 units above and below the play
        // button, so the tweens below can slide them in to the center.
        topDivider.setPosition(-1F * topDivider.getWidth(), playButton.getY() + playButton.getHeight() + 80.0F);
        bottomDivider.setPosition(480.0F, playButton.getY() - bottomDivider.getHeight() - 80.0F);
        leaderboardButton.setSize(75.0F, 75.0F);
        // A 75-unit button raised 10.5 units is vertically centered on the 96-unit play button
        // ((96 - 75) / 2 = 10.5); here x = 192 - 75 - 24 = 93, and the share button mirrors it at
        // 192 + 96 + 24 = 312.
        leaderboardButton.setPosition(playButton.getX() - leaderboardButton.getWidth() - 24.0F, playButton.getY() + 10.5F);
        shareButton.setSize(75.0F, 75.0F);
        shareButton.setPosition(playButton.getX() + playButton.getWidth() + 24.0F, playButton.getY() + 10.5F);
        // The best score is centered 48 units left of the middle and the round score 48 units
        // right, each with its caption centered 5 units above it.
        bestScoreLabel.setPosition(240.0F - bestScoreLabel.getWidth() * 0.5F - 48.0F, 120.00001F);
        scoreValueLabel.setPosition(240.0F - scoreValueLabel.getWidth() * 0.5F + 48.0F, 120.00001F);
        bestCaptionLabel.setPosition(bestScoreLabel.getX() + bestScoreLabel.getWidth() * 0.5F - bestCaptionLabel.getWidth() * 0.5F, bestScoreLabel.getY() + bestScoreLabel.getHeight() + 5.0F);
        scoreCaptionLabel.setPosition(scoreValueLabel.getX() + scoreValueLabel.getWidth() * 0.5F - scoreCaptionLabel.getWidth() * 0.5F, scoreValueLabel.getY() + bestScoreLabel.getHeight() + 5.0F);
        Gdx.input.setInputProcessor(stage);

        // The advert flag is cleared after one use, so showing this screen again without a new
        // setScore call never shows another interstitial.
        if (showAdverts) {
            if (GamePreferences.getInstance().shouldShowAd())
                ResourceManager.getInstance().showInterstitial();
            showAdverts = false;
        }

        stage.addAction(Actions.fadeIn(1F));
        Timeline.createParallel().push(Tween.to(topDivider, 1, 0.7F).target(240.0F - topDivider.getWidth() * 0.5F).ease(TweenEquations.easeOutCubic)).push(Tween.to(bottomDivider, 1, 0.7F).target(240.0F - bottomDivider.getWidth() * 0.5F).ease(TweenEquations.easeOutCubic)).start(game.getTweenManager());
        // Endless pulsing of the play button
        Tween.to(playButton, 1, 1.0F).target(106.0F, 106.0F).repeatYoyo(-1, 0.0F).delay(1.0F).start(game.getTweenManager());
        // Stored only after the labels and message have read the old best, so a record round still
        // shows the previous best on this screen.
        GamePreferences.getInstance().saveMaxScore(score, true);
    }

    /**
     * Picks a random title: any score above the stored best gets a new-best line; a score within
     * three of a best above 5 gets a near-miss line, so with best 10 a score of 8 passes (8 > 7),
     * but with best 5 none do; anything else gets a default line.
     */
    private String pickMessage() {
        String scoreString;
        int maxScore = GamePreferences.getInstance().getMaxScore();
        int minScore = maxScore - 3;

        if (score > maxScore) {
            int index = MathUtils.random(0, NEW_BEST_MESSAGES.length - 1);
            scoreString = NEW_BEST_MESSAGES[index];
        } else if (maxScore > 5 && score <= maxScore && score > minScore) {
            int index = MathUtils.random(0, NEAR_MISS_MESSAGES.length - 1);
            scoreString = NEAR_MISS_MESSAGES[index];
        } else {
            int index = MathUtils.random(0, DEFAULT_MESSAGES.length - 1);
            scoreString = DEFAULT_MESSAGES[index];
        }
        return scoreString;
    }

    /**
     * Must be called before show, which reads both fields; the screen stores the values and does
     * not check the score.
     */
    public void setScore(int score, boolean showAdverts) {
        this.score = score;
        this.showAdverts = showAdverts;
    }

    private static final String[] NEAR_MISS_MESSAGES = {"so close...", "almost there"};
    private static final String[] NEW_BEST_MESSAGES = {"wow!", "new best!", "congrats!", "you did it!"};


    private static final String[] DEFAULT_MESSAGES = {"game over", "try again"};
    private final Image topDivider;
    private final Image bottomDivider;
    private final Label titleLabel;
    private ImageButton closeButton;
    private final ImageButton playButton;
    private final ImageButton leaderboardButton;
    private final ImageButton shareButton;
    private final Label bestScoreLabel;
    private final Label scoreValueLabel;
    private final Label bestCaptionLabel;
    private final Label scoreCaptionLabel;
    private boolean showAdverts;
    /**
     * Package-private so ShareScoreListener can read the round score when sharing.
     */
    int score;

}
