// Stand-in for libGDX's Files: internal files are Android assets, local files live in the app's files dir.
package com.badlogic.gdx;

import android.content.Context;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    private final Context context;

    public Files(Context context) {
        this.context = context;
    }

    public FileHandle internal(String path) {
        return new FileHandle(path, context.getAssets(), null);
    }

    public FileHandle local(String path) {
        return new FileHandle(path, null, context.getFilesDir());
    }

    public String getLocalStoragePath() {
        return context.getFilesDir().getAbsolutePath();
    }
}
