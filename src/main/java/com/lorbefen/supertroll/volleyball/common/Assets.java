/*
 * Loads every resource in its constructor. It loads the skin from the game atlas, then one music
 * track and nine sounds, each under the integer id listed in the class comment. It then builds the
 * button style from the btnText drawable and the 50-size CarterOne font. region, getImageRegion,
 * getTexture and texture all return getRegion(name) unchanged, so any of the four can be used.
 */
package com.lorbefen.supertroll.volleyball.common;

import com.badlogic.gdx.f.a.b.j;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.game.ResourceManager;

/**
 * The game's atlas, music (1) and sounds: 2 click, 3 hit, 4 score, 5 point won, 7 victory,
 * 8 defeat, 9 point lost, 10 and 11 jump.
 */
public class Assets extends ResourceManager {

    /**
     * Key for protected atlases; the game's atlases are plain.
     */
    public final Object atlasContext = null;

    public final j.a_4 buttonStyle;

    public Assets() {
        loadSkin("atlas/game.atlas", null);
        loadMusic(1, "audio/music.wav");
        loadSound(2, "audio/click.wav");
        loadSound(3, "audio/hit.wav");
        loadSound(4, "audio/score.wav");
        loadSound(5, "audio/point_win.wav");
        loadSound(7, "audio/victory.wav");
        loadSound(8, "audio/defeat.wav");
        loadSound(9, "audio/point_lose.wav");
        loadSound(10, "audio/jump1.wav");
        loadSound(11, "audio/jump2.wav");

        // BaseGame.getFontManager() must already return the font cache when Assets is constructed,
        // and getDrawable needs the skin loaded above.
        buttonStyle = new j.a_4(getDrawable("btnText"), null, null,
                BaseGame.getFontManager().getFont("CarterOne", 50));
        buttonStyle.fontColor = com.badlogic.gdx.graphics.b.b;
    }

    public TextureRegion region(String name) {
        return getRegion(name);
    }

    public TextureRegion getImageRegion(String name) {
        return getRegion(name);
    }

    public TextureRegion getTexture(String name) {
        return getRegion(name);
    }

    public TextureRegion texture(String name) {
        return getRegion(name);
    }

    public void stopMusic() {
        getMusic(1).b();
    }
}
