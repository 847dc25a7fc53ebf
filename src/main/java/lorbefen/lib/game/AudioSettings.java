/*
 * Loads sound, music and tutorial flags from a Preferences file named by the caller, under the
 * keys IsSoundOn, IsMusicOn and DontShowTutorial. isSoundOn and isMusicOn read the cached fields,
 * and each setter updates its field before passing the new value to prefs under the same key.
 */
package lorbefen.lib.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * A class to manage the user's settings
 */
public abstract class AudioSettings {
	protected final Preferences prefs;
	private boolean soundOn; // use prefs to load values across sessions
	private boolean musicOn;
	private boolean tutorialHidden;

	public boolean isSoundOn() {
		return soundOn;
	}

	public boolean isMusicOn() {
		return musicOn;
	}

	public AudioSettings(String file) {
        prefs = Gdx.app.getPreferences(file);

		soundOn = prefs.b("IsSoundOn", true);
		musicOn = prefs.b("IsMusicOn", true);
		tutorialHidden = prefs.b("DontShowTutorial", false);
	}

	public void setSoundOn(boolean on) {
		soundOn = on;
		prefs.a("IsSoundOn", soundOn);
		prefs.a();
	}

	public void setMusicOn(boolean on) {
		musicOn = on;
		prefs.a("IsMusicOn", musicOn);
		prefs.a();
	}
}
