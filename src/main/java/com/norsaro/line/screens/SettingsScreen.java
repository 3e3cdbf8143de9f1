/*
 * Settings screen built from three horizontally snapping pages inside a SnapScrollPane on a
 * 480x800 stage: audio toggles with a tutorial reset, ad removal with purchase restore, and about.
 * The constructor creates the pane, title, indicator dots and back button, and registers the
 * screen with the purchase observer. show() builds the pages and places every actor. Purchase and
 * restore callbacks clear the busy flag and schedule timer tasks. Those tasks animate the restore
 * page through the package-private fields below.
 */
package com.norsaro.line.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.norsaro.line.LineGame;
import com.norsaro.line.billing.PurchaseListener;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.MusicTrack;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.scroll.SnapScrollPane;
import com.norsaro.line.services.LeaderboardClient;

import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsScreen extends BaseScreen implements PurchaseListener, LeaderboardClient {


    /**
     * These six widgets are assigned only in buildRestoreTable, so they stay null until show() has
     * built the restore page; the tasks and actions in this package read them directly.
     */
    ImageButton restoreButton;
    Label restoringLabel;
    Table foreverTable;
    Label removingLabel;
    Image loveIcon;
    Table loveTable;
    int selectedIndex = 1;
    /**
     * Checked and set by SettingsStage's back-key handling, and cleared by both purchase and
     * restore callbacks.
     */
    AtomicBoolean busy = new AtomicBoolean(false);
    GlyphLayout glyphLayout;
    final Label titleLabel;
    private final SnapScrollPane scrollPane;
    /**
     * Three inactive dots, one per page; show() lays activeIndicator over the first one.
     */
    final Image[] sliderIndicators;
    final Image activeIndicator;
    private ImageButton backButton;

    public SettingsScreen(final LineGame game) {
        super(game, ScreenId.SETTINGS, MusicTrack.MusicGame);

        // The stage stretches a fixed 480x800 virtual area over the whole window, so every
        // position used in show() is in those units whatever the device's aspect ratio.
        this.stage = new SettingsStage(this, new ScalingViewport(Scaling.stretch, 480, 800, new OrthographicCamera(480, 800)), game.getBatch());
        glyphLayout = new GlyphLayout();
        titleLabel = new Label("settings", ResourceManager.getInstance().getSkin("skins/Skin.json"), "h2");
        scrollPane = new SnapScrollPane();

        scrollPane.setFlingTime(0.1f);
        scrollPane.setCellSpacing(50.0f);
        // The second argument disables vertical scrolling only, leaving horizontal paging between
        // the three pages.
        scrollPane.setScrollingDisabled(false, true);
        scrollPane.setSnapListener(new MenuSelector(this));

        // AssetManager.get throws if this skin is not already loaded, so the settings skin must be
        // loaded before this screen is constructed.
        Skin settingsSkin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);
        sliderIndicators = new Image[] {
                new Image(settingsSkin.getDrawable("line-slider-indicator-inactive")),
                new Image(settingsSkin.getDrawable("line-slider-indicator-inactive")),
                new Image(settingsSkin.getDrawable("line-slider-indicator-inactive"))
        };
        activeIndicator = new Image(settingsSkin.getDrawable("line-slider-indicator-active"));
        backButton = new ImageButton(ResourceManager.getInstance().getSkin("skins/Skin.json").getDrawable("back_icon"), ResourceManager.getInstance().getSkin("skins/Skin.json").getDrawable("back_icon_pressed"));
        backButton.addListener(new BackClickListener(this));

        // From here on, the purchase observer reports purchase, restore and apply events to this
        // screen's callbacks below.
        game.getPurchaseObserver().setListener(this);

    }

    /**
     * Builds the first page: three label and checkbox rows, then a reset-tutorial button stacked
     * over a transparent "Done" label.
     */
    private Table buildSettingsTable() {
        Skin skin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);

        // music
        Label musicLabel = new Label("music", skin);
        // Null text leaves only the box graphic; its initial state comes from the stored
        // preference.
        CheckBox musicCheckBox = new CheckBox(null, skin);
        musicCheckBox.setChecked(GamePreferences.getInstance().isMusicEnabled());
        musicCheckBox.addListener(new SoundToggleListener(this, musicCheckBox));

        // sound fx
        Label soundFxLabel = new Label("sound fx", skin);
        CheckBox soundFxCheckBox = new CheckBox(null,  skin);
        soundFxCheckBox.setChecked(GamePreferences.getInstance().isSfxEnabled());
        soundFxCheckBox.addListener(new MusicToggleListener(this, soundFxCheckBox));

        // vibration
        Label vibrationLabel = new Label("vibration", skin);
        CheckBox vibrationCheckBox = new CheckBox(null,  skin);
        vibrationCheckBox.setChecked(GamePreferences.getInstance().isVibrateEnabled());
        vibrationCheckBox.addListener(new EffectsToggleListener(this, vibrationCheckBox));

        Stack stack = new Stack();
        TextButton tutorialButton = new TextButton("reset tutorial", skin);
        Label doneLabel = new Label("Done", skin);
        // Starts fully transparent under the button in the stack; the listener is given both
        // actors to fade between.
        doneLabel.addAction(Actions.alpha(0.0f));
        tutorialButton.addListener(new FadeSwapListener(this, tutorialButton, doneLabel));
        stack.add(doneLabel);
        stack.add(tutorialButton);

        Table contentTable = new Table().center();
        contentTable.setDebug(false);
        // Every cell defaults to 44 units of side padding and 12 below; checkbox cells are fixed
        // at 75 square.
        contentTable.defaults().pad(0, 44, 12, 44);
        contentTable.padTop(100);
        contentTable.add(musicLabel).expandX().left();
        contentTable.add(musicCheckBox).size(75).expandX().right();
        contentTable.row();
        contentTable.add(soundFxLabel).expandX().left();
        contentTable.add(soundFxCheckBox).size(75).expandX().right();
        contentTable.row();
        contentTable.add(vibrationLabel).expandX().left();
        contentTable.add(vibrationCheckBox).size(75).expandX().right();
        // The tutorial row gets 18 extra units above it to separate it from the toggles.
        contentTable.row().padTop(18);
        contentTable.add(stack).expandX().left();

        return contentTable;
    }

    /**
     * Builds the second page: one stack overlaying the love table, removing label and forever
     * table in the same cell, plus a restore row added only on iOS.
     */
    private Table buildRestoreTable() {
        Skin skin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);
        Table contentTable = new Table().center();
        contentTable.setDebug(false);
        contentTable.defaults().pad(0, 80, 12, 80);
        contentTable.padTop(200);

        removingLabel = new Label("Removing...", skin);
        removingLabel.setAlignment(Align.center);
        // Transparent until RemoveAdsResultTask fades it in after a purchase result.
        removingLabel.addAction(Actions.alpha(0.0f));

        loveTable = new Table();
        loveIcon = new Image(skin.getDrawable("line-love-icon"));
        loveTable.add(loveIcon).size(75).center();
        loveTable.addAction(Actions.alpha(0.0f));

        ImageButton removeAdsButton = new ImageButton(skin.getDrawable("line-remove-ads"), skin.getDrawable("line-remove-ads_pressed"));
        Label forever = new Label("forever", skin);
        foreverTable = new Table();
        removeAdsButton.addListener(new RemoveAdsListener(this));
        foreverTable.add(removeAdsButton).size(75).center();
        foreverTable.row();
        foreverTable.add(forever).center();

        Stack stack = new Stack();
        stack.add(loveTable);
        stack.add(removingLabel);
        // Stack children added later sit on top, so the forever table with the remove-ads button
        // is drawn last and receives touches first.
        stack.add(foreverTable);
        contentTable.add(stack).expandX().center();

        // When ads are already removed, the page shows only the love icon at full opacity, with
        // the button and label hidden.
        if (GamePreferences.getInstance().isAdsRemoved()) {
            foreverTable.setVisible(false);
            removingLabel.setVisible(false);
            loveTable.addAction(Actions.alpha(1.0f));
        }

        restoringLabel = new Label("Restoring...", skin);
        // Restyles the label with the skin's "default" label style.
        restoringLabel.setStyle(skin.get("default", Label.LabelStyle.class));
        restoringLabel.setAlignment(Align.center);
        restoringLabel.setVisible(false);

        restoreButton = new ImageButton(skin.getDrawable("line-btn-restore-purchases"), skin.getDrawable("line-btn-restore-purchases_pressed"));
        restoreButton.addListener(new RestorePurchasesListener(this));
        // On other platforms the restore widgets are created but never added to the stage, so the
        // restore callback can still update them without null checks.
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            contentTable.row();
            Stack restoreStack = new Stack();
            restoreStack.add(restoringLabel);
            restoreStack.add(restoreButton);
            contentTable.add(restoreStack).width(320).colspan(2).center();
        }

        return contentTable;
    }

    /**
     * Builds the third page: a fitted about-text image with the link button beneath it.
     */
    private Table buildAboutTable() {
        Skin skin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);
        Table contentTable = new Table().center();
        contentTable.defaults().pad(0, 80, 12, 80);
        contentTable.padTop(100);

        Image aboutText = new Image(skin, "line-about-text");
        aboutText.setScaling(Scaling.fit);

        ImageButton linkButton = new ImageButton(skin.getDrawable("line-web-icon"), skin.getDrawable("line-web-icon_pressed"));
        linkButton.addListener(new AboutLinkListener(this));
        contentTable.add(aboutText).top();
        // Negative top padding lifts the link button 18 units toward the text image.
        contentTable.row().padTop(-18);
        contentTable.add(linkButton).size(49.95f).top().center();
        return contentTable;
    }


    @Override
    public void applyPurchase(String identifier) {
        // Any applied purchase clears ResourceManager's paused flag; the identifier itself is not
        // examined.
        ResourceManager.getInstance().setPaused(false);
    }

    @Override
    public void dispose() {
        // Releases this asset from the shared manager before the base class disposes the screen.
        ResourceManager.getInstance().getAssets().unload("packed/settings_assets.txt");
        super.dispose();
    }

    @Override
    public void hide() {
        super.hide();
    }

    /**
     * Hides the restore button and shows the result text in its place; the zero-delay Timer task
     * then runs the fade-out and fade-back-in on the libGDX application thread.
     */
    @Override
    public void onRestoreResult(boolean success) {
        busy.set(false);
        restoreButton.setVisible(false);
        if (success) {
            restoringLabel.setText("Done");
        } else {
            restoringLabel.setText("Failed");
        }
        restoringLabel.setVisible(true);
        Timer.schedule(new RestoreFeedbackTask(this), 0.0f);
    }

    @Override
    public void pause() {}

    @Override
    public void render(float delta) {
        super.render(delta);
        // Clears to opaque black before this frame's acting and drawing.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions advance before the tween manager updates, and both happen before drawing.
        stage.act(delta);
        game.getTweenManager().update(delta);

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recenters the camera on the 480x800 virtual area, at 240,400, after each
        // resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void resume() {}

    /**
     * Builds the pages in settings, restore, about order, which is the order the three dots
     * represent, then positions the title, dots and back button on the stage.
     */
    @Override
    public void show() {
        super.show();

        ResourceManager.getInstance().logEvent("Settings");
        Gdx.input.setInputProcessor(stage);

        Table settingsTable = buildSettingsTable();
        scrollPane.addItem(settingsTable);

        Table removeAdsTable = buildRestoreTable();
        scrollPane.addItem(removeAdsTable);

        Table aboutTable = buildAboutTable();
        scrollPane.addItem(aboutTable);

        scrollPane.setFillParent(true);
        stage.addActor(scrollPane);

        // Centers the title horizontally on the 480-wide stage at height 560; for a 160-wide label
        // x is 240 - 80 = 160.
        titleLabel.setPosition(240 - titleLabel.getWidth() * 0.5f, 560);
        stage.addActor(titleLabel);

        // The dots are 14 units wide and 28 apart, landing at x 205, 233 and 261, all at y 20.
        float xPos = 205;
        for (Image image : sliderIndicators) {
             image.setSize(14, 14);
            image.setPosition(xPos, 20);
            xPos += 28;
            stage.addActor(image);
        }
        activeIndicator.setSize(14, 14);
        // The active dot starts over the first inactive dot at x 205.
        activeIndicator.setPosition(205, 20);
        stage.addActor(activeIndicator);

        // The on-screen back button is added only on iOS; elsewhere the back key handled by
        // SettingsStage serves instead.
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            backButton.setSize(65f, 65);
            // Sits 44 units from the left and top edges: y = 800 - 65 - 44 = 691.
            backButton.setPosition(44f, 800 - backButton.getHeight() - 44);
            stage.addActor(backButton);
        }

    }

    @Override
    public void showLeaderboard(String board) {
        // Only sets ResourceManager's paused flag; the board name is not used.
        ResourceManager.getInstance().setPaused(true);
    }

    @Override
    public void onPurchaseResult(final boolean success) {
        // Fetches the settings skin so the result task's icon actions can look up drawables, then
        // schedules the result animation with zero delay.
        Skin skin = ResourceManager.getInstance().getAssets().get("skins/SkinSettings.json", Skin.class);
        busy.set(false);
        Timer.schedule(new RemoveAdsResultTask(this, success, skin), 0);
    }
}
