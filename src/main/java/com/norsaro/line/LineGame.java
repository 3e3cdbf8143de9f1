/*
 * libGDX entry point. The constructor stores the platform services and builds a purchase config
 * with one entitlement offer. create() later makes the sprite batch and a 480x800 camera, hands
 * the services to ResourceManager and shows the splash screen. The batch and camera stay null
 * until create() runs, so their getters return null before that. Billing results return through
 * PurchaseObserverImpl, which calls applyPurchase; the purchase manager is injected via
 * setPurchaseManager.
 */
package com.norsaro.line;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.norsaro.line.billing.BillingObserver;
import com.norsaro.line.billing.PurchaseManager;
import com.norsaro.line.core.GamePreferences;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.core.ScreenManager;
import com.norsaro.line.services.AnalyticsTracker;
import com.norsaro.line.services.GameEventListener;
import com.norsaro.line.services.InterstitialAds;
import com.norsaro.line.services.PlatformService;
import com.norsaro.line.services.ProgressReporter;

public class LineGame extends Game {

	private SpriteBatch batch;
	private PurchaseManager purchaseManager;
	private OrthographicCamera camera;
	private final BillingObserver purchaseObserver;
	private final TweenManager tweenManager;
	private final GameEventListener gameEvents;
	private final AnalyticsTracker analytics;
	private final PlatformService services;
	private final ProgressReporter progressReporter;
	private final InterstitialAds ads;
	private PurchaseManagerConfig purchaseConfig;

	public LineGame(GameEventListener gameEvents, AnalyticsTracker analytics, PlatformService services, ProgressReporter progressReporter, InterstitialAds ads) {
		this.purchaseObserver = new PurchaseObserverImpl(this);
		this.tweenManager = new TweenManager();
		this.gameEvents = gameEvents;
		this.analytics = analytics;
		this.services = services;
		this.progressReporter = progressReporter;
		this.ads = ads;
		purchaseConfig = new PurchaseManagerConfig();
		// Registers a single entitlement offer; its identifier must match the string checked in
		// applyPurchase, or a completed purchase would never be applied.
		purchaseConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier("com.norsaro.line.android.remove_ads"));
	}

	public SpriteBatch getBatch() {
		return batch;
	}

	public void setPurchaseManager(PurchaseManager purchaseManager) {
		this.purchaseManager = purchaseManager;
	}

	/**
	 * Only the remove-ads identifier records the ad removal in GamePreferences and returns true;
	 * any other identifier, including null, returns false and changes nothing.
	 */
	protected boolean applyPurchase(String ident) {
		if ("com.norsaro.line.android.remove_ads".equals(ident)) {
			GamePreferences.getInstance().setAdsRemoved(true);
			return true;
		}
		return false;
	}

	public TweenManager getTweenManager() {
		return tweenManager;
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		// Fixed 480 by 800 viewport in world units; ScoreLabel centres on x = 240 and FpsOverlay
		// draws at y = 790, both relying on these sizes.
		camera = new OrthographicCamera(480, 800);
		// Centring at (240, 400) makes the visible area run from 0 to 480 in x and 0 to 800 in y,
		// with the origin at bottom left.
		camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0);
		camera.update();
		ResourceManager.getInstance().setServices(gameEvents, analytics, services, progressReporter, ads);
		setScreen(ScreenManager.getInstance().getSplashScreen(this));
	}

	public PurchaseManager getPurchaseManager() {
		return purchaseManager;
	}

	@Override
	public void dispose () {
		// Singleton managers are disposed first, then the batch made in create(), and then
		// Game.dispose, which hides the current screen.
		ResourceManager.getInstance().dispose();
		ScreenManager.getInstance().dispose();
		batch.dispose();
		super.dispose();
	}

	public PurchaseManagerConfig getPurchaseConfig() {
		return purchaseConfig;
	}

	public BillingObserver getPurchaseObserver() {
		return purchaseObserver;
	}

}
