/*
 * Static helpers with no instances. readFile returns a file's whole contents as UTF-8 text and
 * passes any IOException to the caller. writeFile replaces a file's contents, making parent
 * directories first; when the write fails it prints the stack trace and does not throw.
 */
package lorbefen.lib.util.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Whole-file text reads and writes in UTF-8.
 */
public final class FileStore {

    private FileStore() {
    }

    public static String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Creates missing parent directories; a failure is only logged.
     */
    public static void writeFile(String path, String text) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
