/*
 * Stage base that owns a Box2D World created with PhysicsConstants.GRAVITY and runs it in fixed
 * 1/300 s steps, calling world.a, the inherited a and the subclass's onPhysicsStep in that order
 * for each step. Subclasses build their scene in onInit and implement onPhysicsStep. When the
 * config's debugRendering is on, a DebugRenderer is created; its render runs after the inherited
 * a() and its dispose after the inherited c().
 */
package lorbefen.lib.physics;

import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.physics.box2d.World;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.PhysicsConstants;

public abstract class PhysicsScene extends BaseStage {

    private final int frequency = 300;
    /**
     * 1/300, about 0.0033 s, used for every world, stage and onPhysicsStep call.
     */
    private final float timeStep = 1f / frequency;
    private float timeScale = 1f;
    private float accumulator = 0f;

    private final DebugRenderer debugRenderer;

    protected final World world;

    public PhysicsScene() {
        super(new com.badlogic.gdx.utils.c.b(BaseGame.getViewport().box2dWidth, BaseGame.getViewport().box2dHeight));

        world = new World(PhysicsConstants.GRAVITY, true);
        //We create the DebugRenderer only if debugMode is enabled
        debugRenderer = BaseGame.getGdxConfig().debugRendering ? new DebugRenderer() : null;

        // Runs inside the base constructor, before subclass field initializers, so subclass fields
        // set in their declarations are not yet assigned here.
        onInit();
    }

    // Fixed-step simulation; frames longer than 0.1 s are skipped.
    @Override
    public void a(float delta) {
        // A frame longer than 0.1 s is dropped whole, and the accumulator keeps its old value.
        if (delta > 0.1f) return;
        float timestep = delta * timeScale;
        accumulator += timestep;
        while (accumulator >= timestep) {
            world.a(timeStep, 6, 2);
            super.a(timeStep);
            onPhysicsStep(timeStep);
            accumulator -= timeStep;
        }
    }

    protected void onInit() {

    }

    @Override
    public void a() {
        super.a();
        // Null unless the config flag debugRendering was on when this scene was built.
        if (debugRenderer != null) debugRenderer.render();
    }

    protected abstract void onPhysicsStep(float timeStep);

    @Override
    public void c() {
        super.c();
        if (debugRenderer != null) debugRenderer.dispose();
    }

    private class DebugRenderer {

        private Target target;

        private final com.badlogic.gdx.physics.box2d.b debugDraw = new com.badlogic.gdx.physics.box2d.b();
        private final r shapeRenderer = new r();

        public void render() {
            debugDraw.a(world, k().f);
            // The world goes to debugDraw on every call; everything below needs target.
            if (target == null) return;
            shapeRenderer.a(k().f);
            shapeRenderer.a(r.a_2.Filled);
            shapeRenderer.a(target.color);
            shapeRenderer.a(target.x, target.y, 0);
            shapeRenderer.d();

            // Outline adds two lines through the target point, one along target.y spanning k().j
            // around k().a.a and one along target.x spanning k().k around k().a.b.
            if (target.outline) {

                shapeRenderer.a(r.a_2.Line);
                shapeRenderer.a(target.color);
                shapeRenderer.b(
                        k().a.a - k().j / 2f, target.y,
                        k().a.a + k().j / 2f, target.y
                );

                shapeRenderer.b(
                        target.x, k().a.b + k().k / 2f,
                        target.x, k().a.b - k().k / 2f
                );
                shapeRenderer.d();
            }


        }

        public void dispose() {
            debugDraw.c();
            shapeRenderer.c();
        }

        private class Target {
            private float x, y;
            private com.badlogic.gdx.graphics.b color;
            private boolean outline;
        }
    }

}
