/*
 * Draws two thick white lines, one near y 640 and one near y 160, and reports when a given point
 * touches them. While the game is running, act adds points every 0.15 seconds. Before beginCurve
 * these are straight points; after it, random control points are turned into Catmull-Rom curves in
 * batches, and points that fall out of the camera window are dropped. draw renders both point
 * lists, and drawSegment tests the pending hit point against each segment. reset must run once the
 * actor is on a stage to seed the lines.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.GameState;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.scroll.Dimens;

public class CurveTrack extends BaseActor {
	private ShapeRenderer renderer;
	/**
	 * False until beginCurve is called; in act it chooses between straight points and spline
	 * batches.
	 */
	private boolean curving = false;
	/**
	 * Control points gathered for the next spline batch; cleared after each batch is sampled.
	 */
	private final Array<Vector2> topControls = new Array<Vector2>();
	private final Array<Vector2> bottomControls = new Array<Vector2>();
	/**
	 * Points that are actually drawn, oldest first; drawTrail walks the top and bottom lists
	 * together by index.
	 */
	private final Array<Vector2> topPoints = new Array<Vector2>();
	private final Array<Vector2> bottomPoints = new Array<Vector2>();
	private float elapsed = 0f;
	private final CatmullRomSpline topSpline = new CatmullRomSpline();
	private final CatmullRomSpline bottomSpline = new CatmullRomSpline();
	/**
	 * Pending point to test against the drawn segments; cleared once it is reported.
	 */
	private Vector2 hitPoint = null;
	private TrackListener listener;
	/**
	 * Number of top control points that triggers a spline batch: 4 after reset, 8 after the first
	 * batch.
	 */
	private int batchSize;
	private boolean startPhase;
	
	public CurveTrack(LineGame game) {
		super(game);
		renderer = new ShapeRenderer();
	}
	
	/**
	 * Segments are 5 units wide, so a hit counts when the pending point lies within 5 units of the
	 * centre line. onHit gets a copy and hitPoint is cleared, so one setHitPoint gives at most one
	 * report from here.
	 */
	private void drawSegment(Vector2 src, Vector2 dest) {
		renderer.rectLine(src, dest, 5f);
		if (hitPoint != null) {
			if (Intersector.distanceSegmentPoint(src, dest, hitPoint) <= 5f && listener != null) {
				listener.onHit(hitPoint.cpy());
				hitPoint = null;
			}
		}
	}
	
	/**
	 * Both lists are walked up to the longer length, and each line continues from its own last
	 * point. At i = 0 start and end are the same point, which gives a zero-length segment that is
	 * still hit-tested. Example: 3 top and 5 bottom points give 2 top and 4 bottom real segments.
	 */
	private void drawTrail() {
		if (topPoints.size >= 2 && bottomPoints.size >= 2) {
			{
				Vector2 s1 = topPoints.first();
				Vector2 s2 = bottomPoints.first();
				for (int i = 0; i < Math.max(topPoints.size, bottomPoints.size); ++i) {
					Vector2 e1 = i > topPoints.size - 1 ? null : topPoints.get(i);
					Vector2 e2 = i > bottomPoints.size - 1 ? null : bottomPoints.get(i);
					
					if (e1 != null) {
						drawSegment(s1, e1);
						s1 = e1;
					}
					if (e2 != null) {
						drawSegment(s2, e2);
						s2 = e2;
					}
				}
			}
		}
	}
	
	/**
	 * With fewer than two points on either line nothing is stored. A y above 640 or below 160 lies
	 * beyond both lines, so it is reported at once with the caller's own vector. Otherwise a copy
	 * waits for the next draw, and it is tested again on each draw until a segment is near it.
	 */
	public void setHitPoint(Vector2 pt) {
		if (topPoints.size >= 2 && bottomPoints.size >= 2) {
			if (pt.y > 640f || pt.y < 160f) {
				hitPoint = null;
				if (listener != null) {
					listener.onHit(pt);
				}
			} else {
				hitPoint = pt.cpy();
			}
		} else {
			hitPoint = null;
		}
	}
	
	public void setListener(TrackListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void act(float delta) {
		// Nothing advances or spawns unless the game state is Running.
		if (ResourceManager.getInstance().getState() == GameState.Running) {
			super.act(delta);
			// Ticks no more often than every 0.15 seconds; the delta of the frame that fires is
			// not added, and elapsed restarts at 0.
			if (elapsed < 0.15f) {
				elapsed += delta;
				return;
			}
			elapsed = 0f;
			if (curving) {
				// MathUtils.random(start, end) returns start + r·(end − start), so y1 falls in
				// 400..640 and y2 in 160..400.
				float y1 = MathUtils.random(640f, 400f);
				float y2 = MathUtils.random(400f, 160f);
				// Pushes the pair apart by one unit each per step until they are 320 apart or both
				// reach their bound. Example: 450 and 300 take 85 steps to reach 535 and 215. With
				// 630 and 390, both move for 10 steps to 640 and 380, then only y2 moves until it
				// reaches 320.
				while (y1 - y2 < 320f) {
					boolean topAtBound = false;
					boolean bottomAtBound = false;
					if (y1 < 640f) {
						y1 += 1; 
					} else {
						topAtBound = true;
					}
					if (y2 > 160f) {
						y2--;
					} else {
						bottomAtBound = true;
					}
					if (topAtBound && bottomAtBound) {
						break;
					}
				}
				// New controls are placed 1680 units to the right of the camera position.
				Vector2 p1 = new Vector2(getStage().getCamera().position.x + 1680f, y1);
				Vector2 p2 = new Vector2(getStage().getCamera().position.x + 1680f, y2);
				
				topControls.add(p1);
				bottomControls.add(p2);
				
				// The first batch fires at 4 controls, the two from beginCurve plus two new ones.
				// Later batches need 8 new ones, because the lists start empty.
				if (topControls.size >= batchSize) {
					if (startPhase) {
						startPhase = false;
						batchSize = 8;
					}
					// A non-continuous Catmull-Rom spline runs only between its inner control
					// points, so the first and last point of each batch shape the ends without
					// being reached.
					topSpline.set(topControls.toArray(Vector2.class), false);
					bottomSpline.set(bottomControls.toArray(Vector2.class), false);
					
					Vector2[] t = new Vector2[40];
					Vector2[] b = new Vector2[40];
					// ct = i / 39 samples from 0 to 1 inclusive, so both ends of the spline are
					// among the 40 points.
					for (int i = 0; i < 40; ++i) {
						t[i] = new Vector2();
						b[i] = new Vector2();
						float ct = i / 39f;
						topSpline.valueAt(t[i], ct);
						bottomSpline.valueAt(b[i], ct);
					}
					
					topPoints.addAll(t);
					bottomPoints.addAll(b);
					topControls.clear();
					bottomControls.clear();
				}
			} else {
				// Before beginCurve, each tick appends one straight point per line, 480 units to
				// the right of the camera.
				topPoints.add(new Vector2(getStage().getCamera().position.x + 480f, 640f));
				bottomPoints.add(new Vector2(getStage().getCamera().position.x + 480f, 160f));
			}
			// The window runs from 960 units left of the camera position up to the camera
			// position, over the full height of 800; Rectangle.contains includes its edges.
			Rectangle camView = new Rectangle(getStage().getCamera().position.x - 960f, 0, 960f, 800f);
			boolean t = false;
			boolean b = false;
			// Drops leading points that lie outside the window until the first point of each list
			// is inside or the list is empty; later points are not checked.
			while (!(t && b)) {
				Vector2 pt1 = topPoints.size > 0 ? topPoints.first() : null;
				Vector2 pt2 = bottomPoints.size > 0 ? bottomPoints.first() : null;
				if (pt1 != null && !camView.contains(pt1)) {
					topPoints.removeValue(pt1, false);
				} else {
					t = true;
				}
				if (pt2 != null && !camView.contains(pt2)) {
					bottomPoints.removeValue(pt2, false);
				} else {
					b = true;
				}
			}
		}
	}
	
	/**
	 * Needs the actor on a stage to read the camera position. Seeds each line with a segment from
	 * the camera x to 480 units to its right, at y 640 and y 160, and restores the straight phase.
	 */
	public void reset() {
		bottomControls.clear();
		bottomPoints.clear();
		topControls.clear();
		topPoints.clear();
		batchSize = 4;
		hitPoint = null;
		startPhase = true;
		curving = false;
		Vector2 tp1 = new Vector2(getStage().getCamera().position.x, 640f);
		Vector2 tp2 = new Vector2(getStage().getCamera().position.x + 480f, 640f);
		Vector2 bp1 = new Vector2(getStage().getCamera().position.x, 160f);
		Vector2 bp2 = new Vector2(getStage().getCamera().position.x + 480f, 160f);
		topPoints.add(tp1);
		topPoints.add(tp2);
		bottomPoints.add(bp1);
		bottomPoints.add(bp2);
	}
	
	/**
	 * The renderer is released and set to null, so draw must not run after this.
	 */
	public void dispose() {
		renderer.dispose();
		renderer = null;
	}
	
	/**
	 * Seeds both control lists with the current first and last trail points, the same vector
	 * objects and not copies, so the curve continues from the trail. The point lists must not be
	 * empty, as they are after reset.
	 */
	public void beginCurve() {
		curving = true;
		topControls.add(topPoints.first());
		topControls.add(topPoints.peek());
		bottomControls.add(bottomPoints.first());
		bottomControls.add(bottomPoints.peek());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.end();
		Gdx.gl.glLineWidth(Dimens.LINE_WIDTH);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glEnable(0);
		Gdx.gl.glEnable(1);
		renderer.setProjectionMatrix(getStage().getCamera().combined);
		renderer.begin(ShapeType.Filled);
		// White, with the parent alpha, which relies on the blending enabled above.
		renderer.setColor(1, 1, 1, parentAlpha);
		drawTrail();
		renderer.end();
		batch.begin();
	}
}
