package com.cydefen.haoxueyun.until;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap file helpers.
 */
public class ImageTools {

    /** Writes the bitmap as a JPEG named photoName into path, creating the folder if needed. */
    public static void savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) throws IOException {
        File dir = new File(path);
        // An existing folder is reused. A failed mkdirs throws before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
        FileOutputStream out = new FileOutputStream(new File(dir, photoName));
        try {
            // Quality 100. Any existing file of that name is overwritten.
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            // Closed even when compress or flush throws.
            out.close();
        }
    }
}
