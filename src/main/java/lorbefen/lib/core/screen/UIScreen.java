/*
 * Base libGDX Screen that holds a list of stages plus one extra stage set by setStage, and steps
 * them all each frame in a. The transition runs after them, but only while ScreenManager has
 * marked this screen as transitioning. show routes input to this screen's multiplexer.
 */
package lorbefen.lib.core.screen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.k;
import com.badlogic.gdx.Screen;

import java.util.Vector;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.core.stage.StageManager;
import lorbefen.lib.core.stage.Transition;

public class UIScreen implements Screen {

	/**
	 * Vector keeps insertion order, so stages are stepped in the order they were added.
	 */
	private Vector<BaseStage> stages = new Vector<BaseStage>();
	/**
	 * Kept apart from the list. ScreenManager.attachDialogOverlay sets it to the dialog overlay,
	 * and clearStages leaves it in place.
	 */
	protected BaseStage stage;

	private Transition transition;
	private boolean transitioning = false;

	protected k inputMultiplexer = new k();
	protected final StageManager stageManager = BaseGame.getStageManager();
	
	public UIScreen() {
	}
	
	public void setStage(BaseStage newStage) {
		stage = newStage;
	}
	
	public void addStage(BaseStage newStage) {
		stages.add(newStage);
	}

	@Override
	public void show() {
        // Make this screen's input processor the active one
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void a(float delta) {
		// A paused stage skips the delta call and an inactive stage skips the second call; the two
		// flags work independently.
		for (BaseStage stageItem : stages) {
            if (!stageItem.isPaused()) {
                stageItem.a(delta);
            }
			if (stageItem.isActive()) {
				stageItem.a();
			}
		}
        if (stage != null) {
            if (!stage.isPaused()) {
                stage.a(delta);
            }
            if (stage.isActive()) {
                stage.a();
            }
        }

        // Both a flag and a transition are needed. ScreenManager sets both at once but later
        // clears only the flag.
        if (transitioning && transition != null) {
            transition.a(delta);
            transition.a();
        }
	}

	@Override
	public void a_(int width, int height) {}

	@Override
	public void y_() {}

	@Override
	public void c() {}

	@Override
	public void d() {}
	
	public void clearStages(){
		for(Stage listedStage : stages){
			listedStage.c();
		}
		stages.clear();
	}
	
	/**
	 * Delegates to the shared ScreenManager, which starts the transition only if both the current
	 * and the target screen are registered.
	 */
	public void navigateToScreen(int screenTag, Transition transition){
		BaseGame.getScreenManager().transitionToScreen(screenTag, transition);
	}

	public void setTransition(Transition transition) {
		this.transition = transition;
	}
	
	public void setTransitioning(boolean bool) {
        transitioning = bool;
    }

    public void onScreenClosed() {

    }

}
