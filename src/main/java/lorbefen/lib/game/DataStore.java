package lorbefen.lib.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A preferences-backed store of values used for the game.
 */
public abstract class DataStore {
	private static final String TAG =  DataStore.class.getSimpleName();
	
	private final Preferences preferences;

	/**
	 * Initialize a Data Store with a provided file name
	 *
	 * @param file
	 *            Store file name
	 */
	public DataStore(String file, String unused) {
		// The second argument is ignored. Only file selects the preferences store.
		preferences = Gdx.app.getPreferences(file);
	}

	private Map<String, Integer> intValues = new HashMap<>();
	private Map<String, Boolean> boolValues = new HashMap<>();
	/**
	 * Fixed per instance, between 1 and 99 inclusive.
	 */
	private final int randomSeed = MathUtils.random(1, 99);
}
