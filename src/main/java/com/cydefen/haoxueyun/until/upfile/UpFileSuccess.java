package com.cydefen.haoxueyun.until.upfile;

import java.util.Map;

/**
 * Receives the outcome of an OSSFile upload on the main thread. type is "Image" for upload and
 * "Video" for uploadVideo.
 */
public interface UpFileSuccess {
    /** One file is sent: its size in bytes twice (sent, total) and the upload's type. */
    void onProgress(long currentSize, long totalSize, String type);

    /** Every file is stored: urls maps each local path to its URL; flag is the one given to upload. */
    void upFinish(Map<String, String> urls, String type, boolean flag);

    /** A file could not be read or stored; nothing more is sent. */
    void upError(String type);
}
