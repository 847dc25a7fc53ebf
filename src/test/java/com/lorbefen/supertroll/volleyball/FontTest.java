/*
 * Robolectric tests of FontFactory after a full launch. Repeated requests for the same name and
 * size must return the same font object, and outlined and plain fonts are cached separately. With
 * BuildFlags.cheatsEnabled set, a size with no cached files is generated from the registered TTF
 * and written as .fnt and .png files under fonts/cache. The flag is static, so cheatsOff resets it
 * after every test.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lorbefen.supertroll.volleyball.common.FontFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.game.BuildFlags;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class FontTest {

    @After
    public void cheatsOff() {
        BuildFlags.cheatsEnabled = false;
    }

    @Test
    public void fontsLoadFromTheCacheOncePerKey() {
        Play.launch();
        FontFactory fonts = (FontFactory) BaseGame.getFontManager();
        BitmapFont title = fonts.titleFont("CarterOne", 50);
        // The lookup ignores case: "carterone" finds the font made for "CarterOne".
        assertSame(title, fonts.getOutlinedFont("carterone", 50));
        // 59 and 35 are the line heights the cached files give for sizes 50 and 30.
        assertEquals(59, title.getLineHeight(), 0);
        BitmapFont regular = fonts.regularFont("OpenSans-Regular", 30);
        assertSame(regular, fonts.getFont("OpenSans-Regular", 30));
        assertEquals(35, regular.getLineHeight(), 0);
        // An outlined font and a plain font with the same name and size are different objects.
        assertNotSame(fonts.getFont("CarterOne", 50), title);
    }

    @Test
    public void cheatsGenerateAndWriteFontsFromTheRegisteredFile() {
        Play.launch();
        FontFactory fonts = (FontFactory) BaseGame.getFontManager();
        BuildFlags.cheatsEnabled = true;
        BitmapFont font = fonts.getFont("OpenSans-Regular", 42);
        assertTrue(font.getLineHeight() > 35);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts/cache");
        // The key joins the font name, the size and the remaining style values with underscores;
        // size 42 gives this key.
        String key = "OpenSans-Regular_42_ffffffff_0_ffffffff_0_0";
        assertTrue(new File(dir, key + ".fnt").exists());
        assertTrue(new File(dir, key + ".png").exists());
        try {
            fonts.getFont("Missing", 20);
            fail();
        } catch (RuntimeException e) {
            // A name with no registered TTF throws a RuntimeException with exactly this message.
            assertEquals("Not found FTFGenerator for Missing", e.getMessage());
        }
    }
}
