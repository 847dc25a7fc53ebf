// Stand-in for libGDX's FileHandle: an internal file is an Android asset, a local file lives in the app's files dir.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle {
    protected final String path;
    protected final AssetManager assets;
    protected final File root;

    /** An asset when assets is set, else a file under root. */
    public FileHandle(String path, AssetManager assets, File root) {
        this.path = path;
        this.assets = assets;
        this.root = root;
    }

    private File file() {
        return new File(root, path);
    }

    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        return new FileHandle(slash < 0 ? "" : path.substring(0, slash), assets, root);
    }

    public FileHandle child(String name) {
        return new FileHandle(path.isEmpty() ? name : path + "/" + name, assets, root);
    }

    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    public boolean exists() {
        if (assets == null) return file().exists();
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStream read() {
        try {
            return assets != null ? assets.open(path) : new FileInputStream(file());
        } catch (IOException e) {
            // A plain RuntimeException, where libGDX's FileHandle throws GdxRuntimeException, so
            // code catching that type will not catch this.
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    private byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public OutputStream write(boolean append) {
        if (assets != null) throw new RuntimeException("Cannot write to an internal file: " + path);
        file().getParentFile().mkdirs();
        try {
            return new FileOutputStream(file(), append);
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }

    public void writeString(String text, boolean append) {
        try (OutputStream out = write(append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
