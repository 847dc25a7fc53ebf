/*
 * Keeps music and sound effects in maps keyed by integer ids, plus a Skin built from a texture
 * atlas, for a subclass to fill through loadMusic, loadSound and loadSkin. playSound and playMusic
 * first check the matching flag on BaseGame.getSettings and do nothing for an unknown key.
 * disposeAll releases every stored track and effect and the skin.
 */
package lorbefen.lib.game;

import com.assets.atlas.CustomTextureAtlas;
import com.assets.atlas.loader.AtlasLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.HashMap;
import java.util.Map;

public abstract class ResourceManager {
	protected Skin skin;

	private Map<Integer, Music> musicTracks = new HashMap<Integer, Music>();
	private Map<Integer, Sound> soundEffects = new HashMap<Integer, Sound>();

	public void disposeAll() {
		for (Music s : musicTracks.values())
			s.c();
		for (Sound s : soundEffects.values())
			s.c();
        // skin stays null until loadSkin runs.
        if (skin != null) {
            skin.c();
        }
	}

	public Music getMusic(final int key) {
		return musicTracks.get(key);
	}

	public void playSound(final int key) {
		// Needs BaseGame's settings to exist, so this can only run after the game's loading step
		// has created them.
		if (BaseGame.getSettings().isSoundOn()) {
			final Sound s = soundEffects.get(key);
			if (s != null)
				s.a();
		}
	}

	public void playMusic(final int key) {
		if (BaseGame.getSettings().isMusicOn()) {
			final Music s = musicTracks.get(key);
			if (s != null)
				s.a();
		}
	}

	public void pauseAll() {
		for (Sound s : soundEffects.values())
			s.b();
	}

	public void resumeAll() {
		for (Music s : musicTracks.values())
			s.b();
	}

	/**
	 * Loading a second file under the same key replaces the map entry for that key.
	 */
	protected void loadMusic(final int key, final String path) {
		musicTracks.put(key, Gdx.audio.newMusic(Gdx.files.internal(path)));
	}

	protected void loadSound(final int key, final String path) {
		soundEffects.put(key, Gdx.audio.newSound(Gdx.files.internal(path)));
	}
	
	public Drawable getDrawable(final String name) {
		// getDrawable and getRegion need loadSkin to have run first, because skin starts as null.
		return skin.d(name);
	}
	
	public TextureRegion getRegion(final String name) {
		return skin.a(name);
	}

    /**
     * With a loader the atlas is read through CustomTextureAtlas, otherwise through plain
     * TextureAtlas; either way the path names an internal file.
     */
    protected void loadSkin(final String path, final AtlasLoader loader) {
        if (loader != null) {
            skin = new Skin(new CustomTextureAtlas(loader, Gdx.files.internal(path)));
        } else {
            skin = new Skin(new TextureAtlas(Gdx.files.internal(path)));
        }
    }
}
