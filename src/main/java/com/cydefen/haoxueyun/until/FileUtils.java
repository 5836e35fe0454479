package com.cydefen.haoxueyun.until;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * File reading helpers.
 */
public class FileUtils {

    /** Reads the whole stream as text in the platform default charset (the writers use getBytes()). */
    public static String readStreamToString(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        // Reads until end of stream. The stream is left open for the caller.
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        // Decoded in the platform default charset.
        return buffer.toString();
    }

    /** Size of the file in bytes; throws when it does not exist. */
    public static long getFileSize(File file) throws FileNotFoundException {
        // A directory also fails this check and throws.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return file.length();
    }
}
