/*
 * Player ball: a Box2D dynamic circle whose position is read from the body on each act() while the
 * state is Running and appended to a trail of points. The stage camera follows the ball
 * horizontally, and trail points outside the camera frustum are dropped. draw() pauses the stage
 * batch and uses a ShapeRenderer to draw the trail as connected lines and the ball as a filled
 * circle. reset() creates the body, so it must run after the actor joins a GameStage and before
 * act() runs in the Running state.
 */
package com.norsaro.line.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.norsaro.line.LineGame;
import com.norsaro.line.core.GameState;
import com.norsaro.line.core.ResourceManager;
import com.norsaro.line.gameplay.GameStage;
import com.norsaro.line.scroll.Dimens;

public class TrajectoryActor extends BaseActor {

    private final float radius;
    private Vector2 position;
    private final Array<Vector2> trail;
    private final ShapeRenderer shapes;
    private Body body;

    public TrajectoryActor(LineGame game) {
        super(game);
        this.radius = 5f;
        this.position = new Vector2();
        this.trail = new Array<Vector2>();
        this.shapes = new ShapeRenderer();
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));
    }

    /**
     * Spawns at (20, 400) with gravity scaled by 100 and density 50. resetMassData recomputes the
     * mass from the fixture, and the shape can be disposed because Box2D copies it into the
     * fixture.
     */
    private Body createBall(World world) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.set(new Vector2(20f, 400f));
        CircleShape shape = new CircleShape();
        shape.setRadius(radius);
        Body result = world.createBody(bodyDef);
        result.setGravityScale(100f);
        result.createFixture(shape, 50);
        result.resetMassData();
        shape.dispose();
        return result;
    }

    /**
     * Joins consecutive points, so n points give n - 1 segments; for example, 4 points draw 3
     * lines, and fewer than 2 points draw nothing.
     */
    private void drawTrail(Array<Vector2> trail) {
        if (trail.size < 2) return;
        Vector2 t = trail.get(0);
        Vector2 nt = trail.get(1);
        shapes.line(t, nt);
        for (int i = 2; i < trail.size; i++) {
            final Vector2 tt = trail.get(i);
            shapes.line(nt, tt);
            nt = tt;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (ResourceManager.getInstance().getState() != GameState.Running) {
            return;
        }
        // Body.getPosition returns the body's reused internal vector, so position follows the body
        // live, while the copy added to the trail keeps this frame's point.
        position = body.getPosition();
        trail.add(position.cpy());

        Camera camera = getStage().getCamera();
        camera.position.x = position.x;
        // drop trail points that are no longer visible
        for (int i = trail.size - 1; i >= 0; i--) {
            if (!camera.frustum.pointInFrustum(trail.get(i).x, trail.get(i).y, 0)) {
                trail.removeIndex(i);
            }
        }
    }

    /**
     * Reads the body directly, so reset() must have created it first.
     */
    public Vector2 getPosition() {
        return body.getPosition();
    }

    /**
     * Destroys any earlier body before making a new one so the world holds one ball, then restarts
     * the position and trail at the spawn point (20, 400).
     */
    public void reset() {
        if (body != null) {
            ((GameStage) getStage()).getWorld().destroyBody(body);
        }
        body = createBall(((GameStage) getStage()).getWorld());

        position.set(20f, 400f);
        trail.clear();
        trail.add(position.cpy());
    }

    public void dispose() {
        shapes.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.end();

        Gdx.gl.glLineWidth(Dimens.LINE_WIDTH);
        // Blending lets the parentAlpha set as the colour's alpha below fade the lines and circle.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glEnable(0);
        Gdx.gl.glEnable(1);

        shapes.setProjectionMatrix(getStage().getCamera().combined);

        shapes.begin(ShapeRenderer.ShapeType.Line);
        // With auto shape type on, set() can switch from lines to filled shapes without ending the
        // renderer; otherwise set() throws.
        shapes.setAutoShapeType(true);
        shapes.setColor(1, 1, 1, parentAlpha);
        drawTrail(trail);

        shapes.set(ShapeRenderer.ShapeType.Filled);
        shapes.circle(position.x, position.y, radius);
        shapes.end();

        batch.begin();
    }

}
