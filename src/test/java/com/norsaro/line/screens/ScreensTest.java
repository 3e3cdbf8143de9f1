/*
 * End-to-end tests of the game's screens on GameHarness: splash loading, tutorial, a played round
 * and its game over, curve spacing, the score timer, game-over titles, interstitials every fourth
 * round, settings pages, and preferences kept across a restart. Timed checks mix frame-based waits
 * with real-time runFor, because timer tasks follow the wall clock. The static helpers
 * showGameOver, find, toSettings and nextPage are also used by the launcher and remove-ads tests.
 */
package com.norsaro.line.screens;

import static com.norsaro.line.android.GameHarness.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.chartboost.sdk.Chartboost;
import com.norsaro.line.actor.CurveTrack;
import com.norsaro.line.actor.ScoreLabel;
import com.norsaro.line.actor.TrajectoryActor;
import com.norsaro.line.android.GameHarness;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.GameState;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.core.ScreenManager;
import com.norsaro.line.gameplay.GameStage;
import com.norsaro.line.scroll.Dimens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private GameHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Rebuilds the shown text from each run's glyph ids, which works for fonts whose glyph ids are
     * character codes; line breaks are not included.
     */
    private static String text(GlyphLayout layout) {
        StringBuilder text = new StringBuilder();
        for (GlyphLayout.GlyphRun run : layout.runs) {
            for (int i = 0; i < run.glyphs.size; i++) text.append((char) run.glyphs.get(i).id);
        }
        return text.toString();
    }

    @Test
    public void splashLoadsEveryAssetShowingThePercentageThenOpensTheMenu() {
        harness = GameHarness.start();
        SplashScreen splash = (SplashScreen) harness.game.getScreen();
        harness.until(() -> ResourceManager.getInstance().getAssets().getProgress() == 1f);
        // One more frame after loading completes, so the splash lays out "100".
        harness.frames(1);
        assertEquals("100", text(splash.layout));
        for (String asset : new String[]{"packed/general_assets.txt", "skins/Skin.json", "sounds/GameMusic.mp3", "sounds/Tap_Button.mp3", "sounds/Collision.mp3"}) {
            assertTrue(asset, ResourceManager.getInstance().getAssets().isLoaded(asset));
        }
        harness.until(() -> harness.game.getScreen() instanceof MainMenuScreen);
        // Index 0 is the first track created, the game music, which is playing once the menu
        // shows.
        assertTrue(harness.music.get(0).isPlaying());
    }

    @Test
    public void playOpensTheTutorialOnceThenTheGame() {
        harness = GameHarness.toMainMenu();
        MainMenuScreen menu = (MainMenuScreen) harness.game.getScreen();
        harness.tap(field(menu, "playButton"));
        harness.until(() -> harness.game.getScreen() instanceof TutorialScreen);
        // The tutorial flag is cleared when the tutorial opens, so a later play goes straight to
        // the game.
        assertFalse(GamePreferences.getInstance().shouldShowTutorial());
        TutorialScreen tutorial = (TutorialScreen) harness.game.getScreen();
        harness.seconds(1);
        assertEquals(TutorialPart.kTutorialPartI, tutorial.part);
        // Both tutorial parts must fit the 480-wide screen.
        assertTrue(tutorial.layout.width <= 480);
        harness.tap(tutorial.nextButton);
        harness.frames(1);
        assertEquals(TutorialPart.kTutorialPartII, tutorial.part);
        assertTrue(tutorial.layout.width <= 480);
        assertTrue(tutorial.playButton.isVisible());
        assertFalse(tutorial.nextButton.isVisible());
        harness.tap(tutorial.playButton);
        harness.until(() -> harness.game.getScreen() instanceof GameScreen);
        assertHintOpaque();
    }

    /** The first-touch hint is drawn last, with the shared batch that other screens fade out. */
    private void assertHintOpaque() {
        harness.frames(1);
        // The alpha of the shared batch must be back at 1, so a fade left by an earlier screen
        // does not dim the hint.
        assertEquals(1f, harness.game.getBatch().getColor().a, 0f);
    }

    /** Opens the game screen from the menu, past the tutorial. */
    private GameStage toGame() {
        harness = GameHarness.toMainMenu();
        // Hiding the tutorial makes play open the game screen directly.
        GamePreferences.getInstance().hideTutorial();
        harness.tap(field(harness.game.getScreen(), "playButton"));
        harness.until(() -> harness.game.getScreen() instanceof GameScreen);
        return (GameStage) harness.stage();
    }

    @Test
    public void aRoundStartsOnTheFirstTouchFlipsGravityAndEndsOnAHit() {
        GameStage stage = toGame();
        GamePreferences.getInstance().setVibrateEnabled(true);
        // A fixed seed makes the random curves repeat from run to run.
        MathUtils.random.setSeed(7);
        TrajectoryActor ball = field(stage, "ballActor");
        harness.seconds(1);
        // After one second without a touch, the ball rests at y 400 under the idle gravity.
        assertEquals(400f, ball.getPosition().y, 0.01f);
        assertEquals(Dimens.IDLE_GRAVITY, stage.getWorld().getGravity());
        assertTrue((Integer) field(stage, "tapFrameIndex") >= 0);

        // The first touch starts the round: gravity switches to play gravity and the line starts
        // curving.
        harness.tap(ball);
        assertEquals(Dimens.PLAY_GRAVITY, stage.getWorld().getGravity());
        assertTrue((Boolean) field(field(stage, "lineActor"), "curving"));
        // Flipping gravity to hold the ball at y 440, between the highest bottom line and the
        // lowest top line, keeps the round going while the score counts seconds.
        Body body = field(ball, "body");
        long end = System.nanoTime() + 2_300_000_000L;
        while (System.nanoTime() < end) {
            float gravity = stage.getWorld().getGravity().y;
            // Predicts y 0.1 s ahead and taps when gravity points the wrong way; for example, y
            // 430 with velocity 50 predicts 435, below 440, so a tap is sent if gravity is
            // negative, to turn it upward.
            if ((body.getPosition().y - 440 + 0.1f * body.getLinearVelocity().y < 0) != (gravity > 0)) {
                harness.tap(ball);
                // Each tap negates the vertical gravity exactly.
                assertEquals(-gravity, stage.getWorld().getGravity().y, 0f);
            }
            harness.runFor(GameHarness.DELTA);
        }
        assertEquals(GameState.Running, ResourceManager.getInstance().getState());
        assertEquals(440, body.getPosition().y, 40);
        ScoreLabel score = field(stage, "scoreLabel");
        // About 2.3 s of play gives a score of at least 2, since the score counts seconds.
        assertTrue(score.getScore() >= 2);

        // Without further taps the ball eventually hits a line and the round ends.
        harness.until(() -> ResourceManager.getInstance().getState() == GameState.GameOver);
        int roundScore = score.getScore();
        // The hit plays the collision sound exactly once and sets the music volume to 0.
        assertEquals(1, Collections.frequency(harness.soundsPlayed, "Collision.mp3"));
        assertEquals(0f, harness.music.get(0).getVolume(), 0f);
        harness.until(() -> harness.game.getScreen() instanceof GameOverScreen);
        assertEquals(3, harness.vibrations);
        // The game-over screen receives the score the round ended with.
        assertEquals(roundScore, ((GameOverScreen) harness.game.getScreen()).score);
    }

    @Test
    public void newCurvesKeepTheLinesAtLeast320Apart() {
        GameStage stage = toGame();
        harness.tap(field(stage, "ballActor"));
        CurveTrack track = field(stage, "lineActor");
        Array<Vector2> top = field(track, "topControls");
        Array<Vector2> bottom = field(track, "bottomControls");
        // Sixty steps of 0.2 s cover 12 s of track time with seed 1, checking the newest top and
        // bottom control points after each step.
        MathUtils.random.setSeed(1);
        for (int i = 0; i < 60; i++) {
            track.act(0.2f);
            // Before the first points exist there is nothing to compare.
            if (top.size > 0) assertTrue(top.peek() + " " + bottom.peek(), top.peek().y - bottom.peek().y >= 320);
        }
    }

    @Test
    public void theScoreTimerStartsAgainAfterAStopWithoutAReset() {
        ScoreLabel score = field(toGame(), "scoreLabel");
        // Starting again after a stop, without a reset, must keep counting: 1.5 s of real time
        // gives at least 1.
        score.startTimer();
        score.stopTimer();
        score.startTimer();
        harness.runFor(1.5f);
        assertTrue(score.getScore() >= 1);
    }

    /**
     * Takes the screen from ScreenManager, sets the score and whether an ad is due, shows it and
     * renders one frame so it is laid out.
     */
    public static GameOverScreen showGameOver(GameHarness harness, int score, boolean adsDue) {
        GameOverScreen gameOver = ScreenManager.getInstance().getGameOverScreen(harness.game);
        gameOver.setScore(score, adsDue);
        harness.game.setScreen(gameOver);
        harness.frames(1);
        return gameOver;
    }

    @Test
    public void gameOverTitleFollowsTheRuleAndANewBestIsSaved() {
        harness = GameHarness.toMainMenu();
        List<String> nearMiss = Arrays.asList("so close...", "almost there");
        List<String> plain = Arrays.asList("game over", "try again");
        List<String> newBest = Arrays.asList("wow!", "new best!", "congrats!", "you did it!");
        // A near miss needs a best above 5.
        int[] bests = {5, 10, 10, 10, 10};
        int[] scores = {4, 7, 8, 10, 11};
        List<?>[] titles = {plain, plain, nearMiss, nearMiss, newBest};
        for (int i = 0; i < scores.length; i++) {
            GamePreferences.getInstance().saveMaxScore(bests[i], false);
            GameOverScreen gameOver = showGameOver(harness, scores[i], false);
            assertTrue(scores[i] + "", titles[i].contains(((Label) field(gameOver, "titleLabel")).getText().toString()));
            assertEquals("" + scores[i], ((Label) field(gameOver, "scoreValueLabel")).getText().toString());
            // The best label shows the best from before the round, so score 11 still shows "10"
            // while 11 is saved.
            assertEquals("" + bests[i], ((Label) field(gameOver, "bestScoreLabel")).getText().toString());
        }
        assertEquals(11, GamePreferences.getInstance().getMaxScore());
        // Every title fits the 480-wide screen.
        BitmapFont font = ((Label) field(harness.game.getScreen(), "titleLabel")).getStyle().font;
        for (List<String> list : Arrays.asList(nearMiss, plain, newBest)) {
            // Measured in the title label's font against the 480-wide screen.
            for (String title : list) assertTrue(title, new GlyphLayout(font, title).width <= 480);
        }
    }

    @Test
    public void gameOverPlaysAgainOrGoesBackToTheMenu() {
        harness = GameHarness.toMainMenu();
        // Playing again from game over returns to the game screen with the hint opaque.
        harness.tap(field(showGameOver(harness, 3, false), "playButton"));
        harness.until(() -> harness.game.getScreen() instanceof GameScreen);
        assertHintOpaque();
        showGameOver(harness, 3, false);
        harness.key(Input.Keys.BACK);
        harness.until(() -> harness.game.getScreen() instanceof MainMenuScreen);
    }

    @Test
    public void everyFourthRoundShowsAnInterstitialWhileAdsAreDue() {
        GameStage stage = toGame();
        // Interstitials are counted from Chartboost's list of shown ones, relative to this
        // baseline.
        int shown = Chartboost.getShownInterstitials().size();
        // Rounds one to three show no ad; the fourth game over adds exactly one.
        for (int round = 1; round <= 4; round++) {
            assertEquals(shown, Chartboost.getShownInterstitials().size());
            harness.tap(field(stage, "ballActor"));
            harness.until(() -> harness.game.getScreen() instanceof GameOverScreen);
            // One frame lets the game-over screen show before its button is tapped.
            harness.frames(1);
            if (round < 4) {
                harness.tap(field(harness.game.getScreen(), "playButton"));
                harness.until(() -> harness.game.getScreen() instanceof GameScreen);
            }
        }
        assertEquals(shown + 1, Chartboost.getShownInterstitials().size());
        // With ads removed, no round shows one.
        GamePreferences.getInstance().setAdsRemoved(true);
        // An ad is due, but with ads removed none is shown.
        showGameOver(harness, 1, true);
        assertEquals(shown + 1, Chartboost.getShownInterstitials().size());
    }

    public static <T extends Actor> List<T> find(Group group, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Actor actor : group.getChildren()) {
            // Matches the exact class, so subclasses are not returned; groups are searched depth
            // first in child order.
            if (actor.getClass() == type) found.add(type.cast(actor));
            if (actor instanceof Group) found.addAll(find((Group) actor, type));
        }
        return found;
    }

    /** Opens the settings screen from the main menu. */
    public static SettingsScreen toSettings(GameHarness harness) {
        harness.tap(field(harness.game.getScreen(), "settingsButton"));
        harness.until(() -> harness.game.getScreen() instanceof SettingsScreen);
        // 1.5 s lets the screen's opening animation settle before tests tap it.
        harness.seconds(1.5f);
        return (SettingsScreen) harness.game.getScreen();
    }

    /** Drags the pages one page width to the left and lets them snap. */
    public static void nextPage(GameHarness harness) {
        Stage stage = harness.stage();
        // Presses at x 400, drags left 20 px per frame in 15 steps to x 100, releases, and then
        // waits 1.5 s for the snap.
        stage.touchDown(400, 400, 0, 0);
        for (int x = 380; x >= 100; x -= 20) {
            stage.touchDragged(x, 400, 0);
            harness.frames(1);
        }
        stage.touchUp(100, 400, 0, 0);
        harness.seconds(1.5f);
    }

    @Test
    public void settingsPagesTogglesResetAndBack() {
        harness = GameHarness.toMainMenu();
        GamePreferences.getInstance().saveMaxScore(12, false);
        SettingsScreen settings = toSettings(harness);
        List<CheckBox> boxes = find(harness.stage().getRoot(), CheckBox.class);
        Music music = settings.getMusic();
        // Box 0 is music: turning it off fades the volume to 0 over about two seconds, and turning
        // it on brings it back to 0.75.
        harness.tap(boxes.get(0));
        harness.seconds(2);
        assertFalse(GamePreferences.getInstance().isMusicEnabled());
        assertEquals(0f, music.getVolume(), 0.01f);
        harness.tap(boxes.get(0));
        harness.seconds(2);
        assertTrue(GamePreferences.getInstance().isMusicEnabled());
        assertEquals(0.75f, music.getVolume(), 0.01f);
        harness.tap(boxes.get(1));
        assertFalse(GamePreferences.getInstance().isSfxEnabled());
        harness.tap(boxes.get(2));
        assertTrue(GamePreferences.getInstance().isVibrateEnabled());

        GamePreferences.getInstance().hideTutorial();
        // The first TextButton resets the tutorial, and its "Done" label fades in over about a
        // second.
        harness.tap(find(harness.stage().getRoot(), TextButton.class).get(0));
        assertTrue(GamePreferences.getInstance().shouldShowTutorial());
        Label done = find(harness.stage().getRoot(), Label.class).stream().filter(label -> label.getText().toString().equals("Done")).findFirst().get();
        harness.runFor(1.2f);
        assertTrue(done.getColor().a > 0.5f);

        assertEquals("settings", settings.titleLabel.getText().toString());
        // Each label on the screen must fit the 480-wide screen.
        for (Label label : find(harness.stage().getRoot(), Label.class)) assertTrue(label.getText().toString(), label.getPrefWidth() <= 480);
        nextPage(harness);
        assertEquals("remove ads", settings.titleLabel.getText().toString());
        // The active indicator moves to the indicator of the shown page.
        assertEquals(settings.sliderIndicators[1].getX(), settings.activeIndicator.getX(), 0.01f);
        nextPage(harness);
        assertEquals("about", settings.titleLabel.getText().toString());
        assertEquals(settings.sliderIndicators[2].getX(), settings.activeIndicator.getX(), 0.01f);

        harness.key(Input.Keys.BACK);
        harness.until(() -> harness.game.getScreen() instanceof MainMenuScreen);
        assertEquals("12", ((Label) field(harness.game.getScreen(), "bestScoreLabel")).getText().toString());
    }

    @Test
    public void preferencesSurviveANewStart() {
        harness = GameHarness.toMainMenu();
        GamePreferences preferences = GamePreferences.getInstance();
        preferences.saveMaxScore(20, false);
        // A lower score does not replace the best, so 20 is kept.
        preferences.saveMaxScore(15, false);
        preferences.setMusicEnabled(false);
        preferences.setSfxEnabled(false);
        preferences.setVibrateEnabled(true);
        preferences.hideTutorial();
        preferences.scheduleNextAd();
        harness.stop();

        // false keeps the saved preferences, and the same GamePreferences instance reads them
        // back.
        harness = GameHarness.toMainMenu(false);
        assertEquals("20", ((Label) field(harness.game.getScreen(), "bestScoreLabel")).getText().toString());
        assertFalse(preferences.isMusicEnabled());
        assertFalse(preferences.isSfxEnabled());
        assertTrue(preferences.isVibrateEnabled());
        assertFalse(preferences.shouldShowTutorial());
        assertFalse(preferences.shouldShowAd());
        // With music off, the track is created but not played.
        assertFalse(harness.music.get(0).isPlaying());
    }
}
