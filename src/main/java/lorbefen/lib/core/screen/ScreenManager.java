package lorbefen.lib.core.screen;

import java.util.HashMap;
import java.util.Map;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.dialog.DialogManager;
import lorbefen.lib.core.stage.Transition;
import lorbefen.lib.widget.DebugLog;

public class ScreenManager implements Transition.TransitionListener {
	private static final String tag = ScreenManager.class.getSimpleName();

	private final Map<Integer, UIScreen> screens = new HashMap<>();
	private final BaseGame app;
	private int currentScreenId;
	private int nextScreenId;
	private int previousScreenId;

	public ScreenManager (BaseGame app) {
		this.app = app;
	}
	
	/**
	 * Every registered screen gets the dialog overlay as its single `stage`, replacing whatever
	 * was set before.
	 */
	public void attachDialogOverlay(DialogManager dialogManager){
		for (UIScreen screen : screens.values()) {
			screen.setStage(dialogManager.getOverlay());
		}
	}

	/**
	 * A repeated tag replaces the earlier screen.
	 */
	public void addScreen(int screenTag, UIScreen screen) {
        screens.put(screenTag, screen);
		DebugLog.logError(tag, "addScreen " + screenTag);
	}
	
	public UIScreen getScreen(int screenTag){
		final UIScreen screen = screens.get(screenTag);
		DebugLog.logError(tag, "getScreen " + screenTag + " -> " + screen);
	    return screen;
	}

	/**
	 * An unknown tag is only logged, and currentScreenId is left unchanged; it changes only when a
	 * screen is found, before app.setScreen runs.
	 */
	public void openScreen(int screenTag) {
		final UIScreen screen = screens.get(screenTag);
		if (screen != null) {
			currentScreenId = screenTag;
			this.app.setScreen(screen);
		} else {
			DebugLog.log(tag, "openScreen() Invalid screen tag: " + screenTag + ", total = " + screens.size());
		}
	}

	/**
	 * nextScreenId is stored even if a lookup fails; in that case no transition starts and neither
	 * screen's flags change.
	 */
	public void transitionToScreen(int screenTag, Transition transition) {
		nextScreenId = screenTag;
		// currentScreenId starts at 0, so before any openScreen a transition needs a screen
		// registered under tag 0.
		final UIScreen currentScreen = screens.get(currentScreenId);
		final UIScreen nextScreen = screens.get(screenTag);
		if (currentScreen != null && nextScreen != null) {
			currentScreen.setTransition(transition);
			currentScreen.setTransitioning(true);
			nextScreen.setTransition(transition);
			nextScreen.setTransitioning(true);
			// Both screens share one Transition, and this manager becomes its listener; the
			// listener must be set before start().
			transition.setListener(this);
			transition.start();
		} else {
			DebugLog.log(tag, "transitionToScreen() Invalid screen tag");
		}
	}

	public void disposeScreens() {
		for (UIScreen screen : screens.values()) {
			screen.clearStages();
		}
	}

	// when transition starts
	@Override
	public void onTransitionStart() {
	}

	// when the entering phase has finished
	@Override
	public void onTransitionMiddle() {
		// The next screen opens at the midpoint, so currentScreenId already holds nextScreenId
		// when onTransitionEnd runs; previousScreenId keeps the departed screen.
		previousScreenId = currentScreenId;
		openScreen(nextScreenId);
	}

	// when the exiting phase has finished
	@Override
	public void onTransitionEnd() {
		final UIScreen previousScreen = screens.get(previousScreenId);
		final UIScreen nextScreen = screens.get(nextScreenId);
		previousScreen.setTransitioning(false);
		nextScreen.setTransitioning(false);
		previousScreen.onScreenClosed();
		currentScreenId = nextScreenId;
		// Reset to 0, the same value the field starts with.
		nextScreenId = 0;
	}
}
