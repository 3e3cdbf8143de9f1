/*
 * Runs one round of the game on a 480 by 800 stage holding the score label, the curve track and
 * the ball, backed by a Box2D world stepped in act. The first touch while the state is Running
 * starts the timer, switches to play gravity and begins the curve; each later touch mirrors
 * vertical gravity. When the track reports a hit, onHit ends the round once and plays three
 * staggered hit markers, and the second marker starts the fade to the game-over screen.
 * restartGame puts every piece back to its idle start.
 */
package com.norsaro.line.gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.norsaro.line.LineGame;
import com.norsaro.line.actor.CurveTrack;
import com.norsaro.line.actor.FpsOverlay;
import com.norsaro.line.actor.ScoreLabel;
import com.norsaro.line.actor.TrackListener;
import com.norsaro.line.actor.TrajectoryActor;
import com.norsaro.line.core.GameState;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.core.ScreenManager;
import com.norsaro.line.core.SoundEffect;
import com.norsaro.line.screens.BaseScreen;
import com.norsaro.line.screens.GameOverScreen;
import com.norsaro.line.scroll.Dimens;

public class GameStage extends Stage implements TrackListener {

	private CurveTrack lineActor;
	private TrajectoryActor ballActor;
	private ScoreLabel scoreLabel;
	private Array<Sprite> handFrames;
	private Array<Sprite> tapFrames;
	private TextureAtlas handAtlas;
	private TextureAtlas tapAtlas;
	/**
	 * Current hand-hint frame; tapFrameIndex starts at -1, which means no tap frame is drawn until
	 * its first advance.
	 */
	int handFrameIndex = 0;
	int tapFrameIndex = -1;
	private float frameTimer = 0;
	/**
	 * Counts hand-frame advances so the tap frame moves on every second one; starting at 1 makes
	 * the first hand advance also show tap frame 0.
	 */
	private int frameCounter = 1;
	/**
	 * Unsimulated time carried between act calls; cleared on restart so a stale remainder doesn't
	 * step the new round.
	 */
	private float accumulator = 0;
	/**
	 * True until the first touch of a round; while true, a touch starts the round and draw shows
	 * the tap hint.
	 */
	private boolean firstTouch = true;
	/**
	 * Restarts since the last advert flag; fadeOutToScreen zeroes it at 4 and restartGame signs in
	 * whenever it is 0.
	 */
	private int restartCount = 0;
	/**
	 * Set by the first hit so later hits in the same round are ignored.
	 */
	private boolean gameOver = false;
	final LineGame game;
	private final World world;
	private Image hitImage1;
	private Image hitImage2;
	private Image hitImage3;
	private final Box2DDebugRenderer debugRenderer;
	private final FpsOverlay debugOverlay;

	public GameStage(LineGame game) {
		// Fixed 480 by 800 world units stretched to any screen size, so the sprite coordinates
		// used in draw are in this space.
		super(new ScalingViewport(Scaling.stretch, 480, 800, new OrthographicCamera(480, 800)));
		this.game = game;
		// Gravity stays at IDLE_GRAVITY until the first touch calls startRound.
		this.world = new World(Dimens.IDLE_GRAVITY, true);
		initHud();
		this.initLine();
		this.initBall();
		this.loadSprites();

		Skin skin = ResourceManager.getInstance().getSkin("skins/Skin.json");
		// three hit markers sharing one drawable, animated one after another on collision
		Drawable hitDrawable = skin.getDrawable("line-collision-single");
		hitImage1 = new Image(hitDrawable);
		hitImage2 = new Image(hitDrawable);
		hitImage3 = new Image(hitDrawable);
		addActor(hitImage1);
		addActor(hitImage2);
		addActor(hitImage3);

		this.debugRenderer = null;
		debugOverlay = null;

		// Keeps the platform's back key from leaving the app; keyDown then leaves it unhandled for
		// other processors.
		Gdx.input.setCatchBackKey(true);
	}

	private void startRound() {
		scoreLabel.startTimer();
		world.setGravity(Dimens.PLAY_GRAVITY);
		lineActor.beginCurve();
	}

	private void flipGravity() {
		// Mirrors vertical gravity on every tap, e.g. y of -10 becomes 10; x is taken from
		// PLAY_GRAVITY.
		float y = world.getGravity().y * -1;
		world.setGravity(new Vector2(Dimens.PLAY_GRAVITY.x, y));
	}

	private void initHud() {
		scoreLabel = new ScoreLabel(game);
		addActor(scoreLabel);
	}

	private void initLine() {
		lineActor = new CurveTrack(game);
		lineActor.setListener(this);
		addActor(lineActor);
	}

	private void initBall() {
		ballActor = new TrajectoryActor(game);
		addActor(ballActor);
	}

	private void loadSprites()
	{
		handAtlas = new TextureAtlas(Gdx.files.internal("sprites/tap_hand.txt"));
		handFrames = handAtlas.createSprites();
		tapAtlas = new TextureAtlas(Gdx.files.internal("sprites/tap_line.txt"));
		tapFrames = tapAtlas.createSprites();
	}

	/**
	 * The state lives in the ResourceManager singleton; onHit sets it to GameOver, which stops
	 * both touch handling and the hint drawing.
	 */
	private GameState getGameState() {
		return ResourceManager.getInstance().getState();
	}

	/**
	 * Called by SecondHitVibrate partway through the hit animation. After four restarts
	 * restartCount is 4, so this call passes showAdverts true to the game-over screen and zeroes
	 * the count, making the next restartGame sign in again.
	 */
	final void fadeOutToScreen()
	{
		SceneChangeAction changeAction;
		final GameOverScreen gameOverScreen;
		boolean showAdverts = false;

		if(restartCount >= 4) {
			restartCount = 0;
			showAdverts = true;
		}

		gameOverScreen = ScreenManager.getInstance().getGameOverScreen(game);

		((BaseScreen) game.getScreen()).fadeMusicTo(0);

		gameOverScreen.setScore(scoreLabel.getScore(), showAdverts);

		changeAction = new SceneChangeAction(this, gameOverScreen);

		// The sequence makes the screen change wait until the whole stage has faded out over one
		// second.
		this.addAction(Actions.sequence(Actions.fadeOut(1), changeAction));

	}

	public World getWorld() {
		return world;
	}

	/**
	 * Callback from the track, which this stage registered as its listener in initLine. It
	 * silences the music, stops the score timer, sets GameOver and starts three hit markers at the
	 * ball position.
	 */
	@Override
	public void onHit(Vector2 hitPoint) {
		if(!gameOver) {
			if(((BaseScreen)game.getScreen()).getMusic() != null) {
				((BaseScreen)game.getScreen()).getMusic().setVolume(0);
			}

			gameOver = true;
			scoreLabel.stopTimer();
			ResourceManager.getInstance().setState(GameState.GameOver);
			// fadeIn(0) restores the full alpha left at zero by the previous round's fadeOut, and
			// size 0 makes each marker start as a point.
			hitImage1.addAction(Actions.fadeIn(0));
			hitImage1.setSize(0,0);
			hitImage2.addAction(Actions.fadeIn(0));
			hitImage2.setSize(0,0);
			hitImage3.addAction(Actions.fadeIn(0));
			hitImage3.setSize(0,0);
			hitImage1.setPosition(ballActor.getPosition().x, ballActor.getPosition().y);
			hitImage2.setPosition(hitImage1.getX(), hitImage1.getY());
			hitImage3.setPosition(hitImage1.getX(), hitImage1.getY());

			Sound sound = ResourceManager.getInstance().getSound(SoundEffect.SFxCollision);
			if(sound != null) {
				sound.play();
			}

			final float HIT_DURATION = 0.75f;

			// Growing by 60 while moving by -30 keeps each marker centred on the hit point; after
			// 0.75 s it spans x-30 to x+30.
			hitImage1.addAction(Actions.parallel(
					Actions.sizeBy(60, 60, HIT_DURATION),
					Actions.moveBy(-30, -30, HIT_DURATION),
					Actions.fadeOut(HIT_DURATION),
					Actions.run(new GameOverVibrate(this))));


			// The second marker starts after 0.375 s; its run action vibrates and begins the fade
			// to the game-over screen.
			hitImage2.addAction(Actions.sequence(
					Actions.delay(HIT_DURATION/2),
					Actions.parallel(
							Actions.sizeBy(60, 60, HIT_DURATION),
							Actions.moveBy(-30, -30, HIT_DURATION),
							Actions.fadeOut(HIT_DURATION),
							Actions.run(new SecondHitVibrate(this)))));

			// The third marker starts after 0.5625 s (0.75 / 2 / 2 * 3), so the three pulses
			// overlap.
			hitImage3.addAction(Actions.sequence(
					Actions.delay(HIT_DURATION/2/2*3),
					Actions.parallel(
							Actions.sizeBy(60, 60, HIT_DURATION),
							Actions.moveBy(-30, -30, HIT_DURATION),
							Actions.fadeOut(HIT_DURATION),
							Actions.run(new ThirdHitVibrate(this)))));

		}

	}

	/**
	 * Steps physics in fixed 1/300 s increments while the leftover is at least this frame's delta,
	 * so the carried remainder stays below one delta and the steps add up to the elapsed time
	 * across frames; at 60 fps that averages five steps per frame.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		accumulator += delta;
		while(accumulator >= delta) {
			world.step(0.0033333334f, 6, 2);
			accumulator -= 0.0033333334f;
		}
	}

	/**
	 * Returns the stage to its pre-touch state: idle gravity, no carried time, camera back at x 0,
	 * and ball, track, score and markers reset.
	 */
	public void restartGame() {
		ResourceManager.getInstance().logEvent("Game Screen");
		world.setGravity(Dimens.IDLE_GRAVITY);
		accumulator = 0;
		firstTouch = true;
		this.getCamera().position.x = 0;
		gameOver = false;
		ballActor.reset();
		lineActor.reset();
		scoreLabel.reset();
		hitImage1.setSize(0,0);
		hitImage2.setSize(0,0);
		hitImage3.setSize(0,0);

		// Signs in on the first restart and again after fadeOutToScreen has zeroed the count for
		// an advert.
		if(restartCount == 0) {
			ResourceManager.getInstance().signIn();
		}

		restartCount++;
	}

	/**
	 * Releases the two atlases created in loadSprites, which this stage owns, along with its
	 * actors' resources.
	 */
	@Override
	public void dispose() {
		lineActor.dispose();
		scoreLabel.disposeFont();
		ballActor.dispose();
		handAtlas.dispose();
		tapAtlas.dispose();
		super.dispose();
	}

	/**
	 * After the actors are drawn, and only while Running, passes the ball position to the track
	 * each frame and, until the first touch, draws the tap hint on top with the shared batch.
	 */
	@Override
	public void draw() {
		super.draw();
		if (getGameState() == GameState.Running) {
			lineActor.setHitPoint(ballActor.getPosition());
			if (debugOverlay != null) {
				debugOverlay.setText("" + ballActor.getPosition());
			}

			if(firstTouch) {
				frameTimer += Gdx.graphics.getDeltaTime();
				// The hand frame moves on every 0.5 s and wraps to 0 after the last one; the tap
				// frame moves on every second hand step, so it appears at 0.5 s and then changes
				// once per second.
				if (frameTimer >= 0.5f) {
					handFrameIndex = (handFrameIndex == handFrames.size - 1) ? 0 : handFrameIndex + 1;
					frameTimer = 0f;
					frameCounter ++;

					if(frameCounter == 2) {
						tapFrameIndex = (tapFrameIndex == tapFrames.size - 1) ? 0 : tapFrameIndex + 1;
						frameCounter = 0;
					}
				}
				// The shared batch keeps the colour another screen's fade left on it.
				game.getBatch().setColor(Color.WHITE);
				game.getBatch().begin();
				game.getBatch().draw(handFrames.get(handFrameIndex), 155, 50, 80, 80);
				if(tapFrameIndex > -1)
					game.getBatch().draw(tapFrames.get(tapFrameIndex), 245, 50, 56, 56);
				game.getBatch().end();
			}
		}
	}

	/**
	 * Returning false for BACK leaves it unhandled here so another input processor can take it;
	 * other keys reach the stage's actors.
	 */
	@Override
	public boolean keyDown(int keyCode) {
		if(keyCode == Input.Keys.BACK)
			return false;

		return super.keyDown(keyCode);
	}

	/**
	 * Touches count only while Running: the first starts the round and each later one flips
	 * gravity. The event is still passed on to the stage's actors.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if(getGameState() == GameState.Running) {
			if(firstTouch) {
				startRound();
				firstTouch = false;
			} else {
				flipGravity();
			}
		}
		return super.touchDown(screenX, screenY, pointer, button);
	}
}
