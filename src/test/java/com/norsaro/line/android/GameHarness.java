/*
 * Test harness that starts the launcher through Robolectric, takes its LineGame, and then creates
 * that game on libGDX's headless backend. The constructor builds the headless application first
 * and then overwrites the Gdx globals with its own GL, graphics, input and audio objects. It calls
 * game.create only after those are in place, so the game builds on them. These objects record
 * sounds, music tracks, vibrations and the input processor for tests to read. Frames advance only
 * when a test calls frames, seconds, runFor or until, each frame running posted runnables and then
 * one render with a fixed delta. runFor and until also sleep in real time, because timer tasks
 * follow the wall clock and not the frame count.
 */
package com.norsaro.line.android;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsaro.line.LineGame;
import com.norsaro.line.screens.MainMenuScreen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the launcher under Robolectric, then runs its own LineGame on libGDX's headless backend
 * with a GL stand-in, rendering frames of a fixed delta on the test's thread.
 */
public class GameHarness {
    /**
     * Each frame advances 1/30 s, so seconds(1) renders 30 frames.
     */
    public static final float DELTA = 1 / 30f;
    /**
     * Not final: a test whose activity is destroyed can swap in a new controller for stop to use.
     */
    public ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;
    public final LineGame game;
    public final HeadlessApplication app;
    /**
     * File names in play order, one entry per play call.
     */
    public final List<String> soundsPlayed = new ArrayList<String>();
    /**
     * Each Music created, in creation order; index 0 is the first track the game loads.
     */
    public final List<Music> music = new ArrayList<Music>();
    public int vibrations;
    /**
     * The last processor the game set; stage() and tap() reach the current screen through it.
     */
    private InputProcessor processor;

    public GameHarness(ActivityController<AndroidLauncher> controller, boolean freshPreferences) {
        this.controller = controller;
        launcher = controller.get();
        game = launcher.game;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from rendering on its own, so rendering happens
        // only through frames on the test's thread.
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        // Each GL call returns a harmless default; the shader and program status queries write 1
        // at index 0 of their output buffer, so compile and link checks read as successful.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) ((IntBuffer) args[2]).put(0, 1);
            Class<?> type = method.getReturnType();
            // GL treats handle 0 as failure, so created shaders and programs get handle 1.
            if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return 1;
            if (type == int.class) return 0;
            if (type == boolean.class) return false;
            if (type == float.class) return 0f;
            if (type == String.class) return "";
            return null;
        });
        // A fixed 480x800 screen, which the tests' width checks of at most 480 rely on.
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 480; }
            @Override public int getHeight() { return 800; }
            @Override public int getBackBufferWidth() { return 480; }
            @Override public int getBackBufferHeight() { return 800; }
            // Delta is fixed at DELTA whatever real time passes between frames.
            @Override public float getDeltaTime() { return DELTA; }
            // RGBA at 8 bits each and a 16-bit depth buffer, with no stencil, samples or coverage
            // sampling.
            @Override public BufferFormat getBufferFormat() { return new BufferFormat(8, 8, 8, 8, 16, 0, 0, false); }
        };
        Gdx.input = new MockInput() {
            // Each call counts one, whatever its duration.
            @Override public void vibrate(int milliseconds) { vibrations++; }
            @Override public void setInputProcessor(InputProcessor inputProcessor) { processor = inputProcessor; }
            @Override public InputProcessor getInputProcessor() { return processor; }
        };
        Gdx.audio = new MockAudio() {
            @Override
            public Sound newSound(final FileHandle file) {
                return new MockSound() {
                    // Records only the file name, for example "Collision.mp3", and returns sound
                    // id 1.
                    @Override public long play() { soundsPlayed.add(file.name()); return 1; }
                };
            }

            @Override
            public Music newMusic(FileHandle file) {
                // Each track starts at volume 1 and not playing, and remembers play and volume
                // calls so tests can read them back.
                Music track = new MockMusic() {
                    float volume = 1;
                    boolean playing;
                    @Override public void play() { playing = true; }
                    @Override public boolean isPlaying() { return playing; }
                    @Override public void setVolume(float v) { volume = v; }
                    @Override public float getVolume() { return volume; }
                };
                music.add(track);
                return track;
            }
        };
        // Clearing and flushing gives each test default settings; passing false keeps what the
        // previous start saved.
        if (freshPreferences) {
            Gdx.app.getPreferences("preferences").clear();
            Gdx.app.getPreferences("preferences").flush();
        }
        // The harness calls create itself, so the game is built on the globals set above.
        game.create();
    }

    /** The launcher as Robolectric starts it, and its game opened on the headless backend. */
    public static GameHarness start(boolean freshPreferences) {
        // setup runs the activity's lifecycle up to resumed, which runs onCreate and builds the
        // game.
        return new GameHarness(Robolectric.buildActivity(AndroidLauncher.class).setup(), freshPreferences);
    }

    public static GameHarness start() {
        return start(true);
    }

    public static GameHarness toMainMenu() {
        return toMainMenu(true);
    }

    /** Starts the game and renders until the splash screen has loaded everything and the menu shows. */
    public static GameHarness toMainMenu(boolean freshPreferences) {
        final GameHarness harness = start(freshPreferences);
        harness.until(() -> harness.game.getScreen() instanceof MainMenuScreen);
        return harness;
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Posted runnables run before each render, so work posted in one frame shows up in the
            // next.
            app.executeRunnables();
            game.render();
        }
    }

    public void seconds(float seconds) {
        // Rounds to whole frames: 1.5 s gives 45 frames and 0.9 s gives 27.
        frames(Math.round(seconds / DELTA));
    }

    /** Renders frames while real time passes, for com.badlogic.gdx.utils.Timer's tasks. */
    public void runFor(float seconds) {
        // Wall-clock bound: each pass renders one frame and then sleeps about 33 ms, so the frame
        // count depends on machine speed.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            frames(1);
            try {
                Thread.sleep((long) (DELTA * 1000));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Renders frames until the condition holds, failing after ten seconds. */
    public void until(BooleanSupplier condition) {
        // Ten seconds of real time; each check is followed by runFor(DELTA), about one frame.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            // The message names the screen the game was stuck on.
            if (System.nanoTime() > end) throw new AssertionError("timed out on " + game.getScreen());
            runFor(DELTA);
        }
    }

    public Stage stage() {
        // Fails with a ClassCastException if the current input processor is not a Stage.
        return (Stage) processor;
    }

    /** Touches and releases the actor's centre, through the stage that takes input. */
    public void tap(Actor actor) {
        // Takes the actor's centre in its own coordinates, converts it to stage coordinates and
        // then to screen coordinates, because touchDown takes screen coordinates.
        Vector2 point = stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        // Pointer 0 and button 0, with touchUp at the same point so the click completes.
        stage().touchDown((int) point.x, (int) point.y, 0, 0);
        stage().touchUp((int) point.x, (int) point.y, 0, 0);
    }

    public void key(int keycode) {
        // Only keyDown is sent; no key-up follows.
        stage().keyDown(keycode);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // Walks from the runtime class up through its superclasses, so inherited private fields
        // are found and the most derived declaration wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // The cast is unchecked, so a wrong type surfaces as a ClassCastException where
                // the caller uses the value.
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only after Object's superclass, null, ends the search.
        throw new AssertionError("no field " + name);
    }

    /** Ends the game as the host does when the activity finishes, then ends the activity. */
    public void stop() {
        // The game is disposed before the headless app exits and the activity is torn down.
        game.dispose();
        app.exit();
        controller.pause().stop().destroy();
    }
}
