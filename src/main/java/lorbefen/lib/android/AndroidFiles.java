package lorbefen.lib.android;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files packed in the app's assets.
 */
public final class AndroidFiles {

    private AndroidFiles() {
    }

    /**
     * The asset's text in UTF-8, or null when there is no context or the asset cannot be read.
     */
    public static String readTextFile(String assetName, Context context) {
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
