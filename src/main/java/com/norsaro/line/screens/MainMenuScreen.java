/*
 * Builds and animates the main menu: a two-part logo, play, leaderboard and settings buttons, and
 * the high score. The constructor creates the actors and fixes most positions in a 480 by 800
 * stretched space. Each show adds the actors, reloads the player score, fades in and runs the logo
 * intro on the game's tween manager. Leaving goes through setCurrentScreen, which first starts a
 * logo exit animation. Taps on the buttons reach the listener classes, which call back into
 * playTapSound and setCurrentScreen.
 */
package com.norsaro.line.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.MusicTrack;
import com.norsaro.line.core.ResourceManager;

public class MainMenuScreen extends BaseScreen {

    public MainMenuScreen(LineGame g) {
        super(g, ScreenId.MAIN_MENU, MusicTrack.MusicGame);
        Skin skin = ResourceManager.getInstance().getSkin("skins/Skin.json");
        // Platform purchase and leaderboard callbacks go to a listener that unpauses the resource
        // manager.
        ResourceManager.getInstance().setPlatformListener(new MainMenuAudioListener(this));

        stage = new MainMenuStage(this,  new ScalingViewport(Scaling.stretch, 480F, 800F, new OrthographicCamera(480F, 800F)));

        rightLogo = new Image(skin.getDrawable("line-logo-animation-right"));
        // Both logo halves are cut to 40% of their drawable width, and Scaling.fit keeps the image
        // inside the narrower bounds.
        rightLogo.setWidth(rightLogo.getWidth() * 0.4F);
        rightLogo.setScaling(Scaling.fit);
        // The right half starts just off the left edge; the left half starts further left by the
        // right half's width, so both begin off-screen in order.
        rightLogoPosition = new LogoPosition(this, -rightLogo.getWidth(), 560F);

        leftLogo = new Image(skin.getDrawable("line-logo-animation-left"));
        leftLogo.setWidth(leftLogo.getWidth() * 0.4F);
        leftLogo.setScaling(Scaling.fit);
        leftLogoPosition = new LogoPosition(this, -leftLogo.getWidth() - rightLogo.getWidth(), 560F);

        playButton = new ImageButton(skin.getDrawable("line-play-icon"), skin.getDrawable("line-play-icon_pressed"));
        playButton.addListener(new MainMenuPlayListener(this));

        leaderboardButton = new ImageButton(skin.getDrawable("line-leaderboard-icon"), skin.getDrawable("line-leaderboard-icon_pressed"));
        leaderboardButton.addListener(new MainMenuLeaderboardListener(this));
        leaderboardButton.setScale(0.5F);
        leaderboardButton.setSize(75F, 75F);
        // Centered at x = 120, a quarter of the 480-unit width; the settings button mirrors it at
        // 360, with the best score at 240 between them.
        leaderboardButton.setPosition(120F - leaderboardButton.getWidth() * 0.5F, 80F);
        settingsButton = new ImageButton(skin.getDrawable("line-settings-icon"), skin.getDrawable("line-settings-icon_pressed"));
        settingsButton.setSize(75F, 75F);
        settingsButton.setPosition(360F - settingsButton.getWidth() * 0.5F, 80F);
        settingsButton.addListener(new MainMenuSettingsListener(this));

        int maxScore = GamePreferences.getInstance().getMaxScore();
        bestScoreLabel = new Label("" + maxScore, skin, "default");
        // Vertically centered on y = 80, the same height as the two side buttons, with the caption
        // 5 units above.
        bestScoreLabel.setPosition(240F - bestScoreLabel.getWidth() * 0.5F, 80F - bestScoreLabel.getHeight() * 0.5F);
        highScoreCaptionLabel = new Label("high score", skin);
        highScoreCaptionLabel.setPosition(240F - highScoreCaptionLabel.getWidth() * 0.5F, bestScoreLabel.getY() + bestScoreLabel.getHeight() + 5F);
    }

    @Override
    protected float fadeDuration() {
        // The menu's fade lasts 1.4 times the base duration.
        return super.fadeDuration() * 1.4F;
    }

    @Override
    protected void setCurrentScreen(ScreenId screenId) {
        // The logo halves are snapped to fixed x positions first, so the exit tween starts from
        // known places whatever the intro had reached.
        leftLogo.setX(240F - leftLogo.getWidth() * 0.5F);
        rightLogo.setX(rightLogoPosition.x);
        // Logo slides out to the right before leaving
        Timeline.createSequence().push(Tween.to(rightLogo, 1, 0.5F).ease(TweenEquations.easeInCubic).target(leftLogo.getWidth() * 0.5F + 240F)).beginParallel().push(Tween.to(leftLogo, 1, 0.5F).ease(TweenEquations.easeInCubic).target(480F)).push(Tween.to(rightLogo, 1, 0.5F).ease(TweenEquations.easeInCubic).target(leftLogo.getWidth() + 480F)).end().start(game.getTweenManager());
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

        stage.act(delta);
        // The tween manager advances between act and draw so tweened logo positions show in the
        // same frame.
        game.getTweenManager().update(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The third argument centers the camera on the viewport whenever the window size changes.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void resume() {
    }

    @Override
    public void show () {
        super.show();
        ResourceManager.getInstance().logEvent("Main Menu");
        stage.addActor(leftLogo);
        leftLogo.setPosition(leftLogoPosition.x, leftLogoPosition.y, 4);

        stage.addActor(rightLogo);
        rightLogo.setPosition(rightLogoPosition.x, rightLogoPosition.y);

        stage.addActor(playButton);
        stage.addActor(leaderboardButton);
        stage.addActor(settingsButton);
        stage.addActor(highScoreCaptionLabel);
        stage.addActor(bestScoreLabel);
        playButton.setSize(96F, 96F);
        playButton.setPosition(192F, 352F);
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);
        // Runs before reading the best score, so the label uses whatever the load stored in
        // GamePreferences.
        ResourceManager.getInstance().loadPlayerScore();
        int maxScore = GamePreferences.getInstance().getMaxScore();
        bestScoreLabel.setText("" + maxScore);

        // Resetting the stage to transparent first makes every show fade in from invisible,
        // including a return to the menu.
        stage.addAction(Actions.fadeOut(0.0F));
        stage.addAction(Actions.fadeIn(1F));
        // Logo intro animation, delayed only on the first show
        Timeline.createSequence().pushPause(firstShow ? 0.5F : 0.0F).beginParallel().push(Tween.to(leftLogo, 1, 1.0F).ease(TweenEquations.easeOutBack).target(240F - leftLogo.getWidth() / 2F - 20F)).push(Tween.to(rightLogo, 1, 1.0F).ease(TweenEquations.easeOutBack).target(240F + leftLogo.getWidth() / 2F - 20F)).end().beginParallel().push(Tween.to(leftLogo, 1, 0.2F).ease(TweenEquations.easeOutBack).targetRelative(20F)).push(Tween.to(rightLogo, 1, 0.5F).ease(TweenEquations.easeOutCubic).target(480F)).end().start(game.getTweenManager());
        Tween.to(playButton, 1, 1.0F).target(108F, 108F).repeatYoyo(-1, 0.0F).delay(1.0F).start(game.getTweenManager());
        // Cleared after the first show, so later shows start the intro with no pause.
        firstShow = false;
    }

    private boolean firstShow = true;
    private final Image rightLogo;
    private final LogoPosition rightLogoPosition;
    private final Image leftLogo;
    private final LogoPosition leftLogoPosition;
    private final ImageButton playButton;
    private final ImageButton leaderboardButton;
    private final ImageButton settingsButton;
    private final Label highScoreCaptionLabel;
    private final Label bestScoreLabel;
}
