// Stand-in for PictureSelector 2.x LocalMedia (not served): one picked file, with its compressed
// copy when there is one.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        // Derived here; the library stores its own flag.
        return compressPath != null;
    }
}
