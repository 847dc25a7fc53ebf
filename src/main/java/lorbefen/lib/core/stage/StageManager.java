/*
 * Keeps stages under integer ids for lookup across the game. Adding under an id already in use
 * replaces the earlier stage, and each add and lookup is logged.
 */
package lorbefen.lib.core.stage;

import java.util.HashMap;
import java.util.Map;

import lorbefen.lib.widget.DebugLog;

public class StageManager {


	private static final String TAG = StageManager.class.getSimpleName();

	private Map<Integer, BaseStage> stages = new HashMap<>();
	
	public void addStage(int id, BaseStage stage){
        stages.put(id, stage);
		DebugLog.logError(TAG , "addStage " + id);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends BaseStage> T get(int id){
		// The cast is unchecked, so a wrong expected type fails where the caller assigns the
		// result, not here.
		final T stage = (T) stages.get(id);
        DebugLog.logError(TAG , "getStage " + id + " -> " + stage);
		return stage;
	}

	/**
	 * After this, get returns null for every id.
	 */
	public void disposeStages() {
		for (BaseStage stage : stages.values()) {
			stage.c();
		}
		stages.clear();
	}
}
