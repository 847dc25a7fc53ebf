// Stand-in for libGDX's Files: internal files are Android assets, local files live in the app's files dir.
package com.badlogic.gdx;

import android.content.Context;

import com.badlogic.gdx.c.a_2;

public class Files {
    private final Context context;

    public Files(Context context) {
        this.context = context;
    }

    /** internal */
    public a_2 b(String path) {
        return new a_2(path, context.getAssets(), null);
    }

    /** local */
    public a_2 c(String path) {
        return new a_2(path, null, context.getFilesDir());
    }

    /** getLocalStoragePath */
    public String b() {
        return context.getFilesDir().getAbsolutePath();
    }
}
