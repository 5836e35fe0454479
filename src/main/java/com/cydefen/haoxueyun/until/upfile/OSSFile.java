/*
 * Uploads files one at a time on a new thread as multipart POSTs, then reports back through a
 * main-thread Handler. Each file gets onProgress once it is stored. upFinish receives a
 * path-to-URL map after all of them succeed, while the first failure ends the run with upError.
 * send builds each request by hand and checks the server's JSON reply for a success state and a
 * URL.
 */
package com.cydefen.haoxueyun.until.upfile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.BaseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uploads local files one after another to the app server (server_url + /upload/file, multipart
 * field "file") on a background thread; the stored files' URLs reach the callback on the main
 * thread.
 */
public class OSSFile {
    /**
     * The type tag handed back to every callback, so one UpFileSuccess can tell image runs from
     * video runs.
     */
    public static final String TYPE_IMAGE = "Image";
    public static final String TYPE_VIDEO = "Video";
    /**
     * Marks where the multipart body's file part starts and ends; it must match the one in the
     * Content-Type header.
     */
    private static final String BOUNDARY = "----haoxueyunUpload7d9f3a";

    private final String uploadUrl;
    /**
     * Lets the upload thread hand callbacks back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OSSFile(Context context) {
        uploadUrl = context.getString(R.string.server_url) + "/upload/file";
    }

    /** Uploads the images; flag is handed back unchanged to upFinish. */
    public void upload(UpFileSuccess callBack, boolean flag, String... localPaths) {
        start(callBack, TYPE_IMAGE, flag, localPaths);
    }

    /** Uploads a video and its cover picture. */
    public void uploadVideo(UpFileSuccess callBack, String coverPicPath, String videoPath) {
        // The cover goes first, so its URL comes before the video's in the map given to upFinish.
        start(callBack, TYPE_VIDEO, false, coverPicPath, videoPath);
    }

    private void start(final UpFileSuccess callBack, final String type, final boolean flag, final String... paths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Keeps the paths in upload order. A path given twice is uploaded twice but leaves
                // one entry.
                final Map<String, String> urls = new LinkedHashMap<String, String>();
                try {
                    for (final String path : paths) {
                        // onProgress is sent after each file completes, with its size as both sent
                        // and total. Progress therefore moves one whole file at a time; a
                        // 2048-byte file reports (2048, 2048).
                        final long size = new File(path).length();
                        // Any exception from send leaves the loop. The URLs already collected are
                        // dropped and upFinish is never called.
                        urls.put(path, send(new File(path)));
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onProgress(size, size, type);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.upError(type);
                        }
                    });
                    return;
                }
                // With no paths the loop is skipped and upFinish gets an empty map.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.upFinish(urls, type, flag);
                    }
                });
            }
        }).start();
    }

    /** Posts one file and returns the URL the server stored it under. */
    private String send(File file) throws IOException {
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        // Quotes are removed from the file name because it sits inside a quoted header value.
        byte[] head = ("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                + file.getName().replace("\"", "") + "\"\r\nContent-Type: "
                + (mime == null ? "application/octet-stream" : mime) + "\r\n\r\n").getBytes("UTF-8");
        byte[] tail = ("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8");
        InputStream in = new FileInputStream(file);
        HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            // The declared length must equal the bytes written, or the connection throws. For a
            // 1000-byte file with a 150-byte head and a 40-byte tail, 1190 bytes are announced and
            // written.
            connection.setFixedLengthStreamingMode(head.length + file.length() + tail.length);
            OutputStream out = connection.getOutputStream();
            out.write(head);
            copy(in, out);
            out.write(tail);
            out.close();
            // Any status other than 200 turns into an IOException, which start reports as upError.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            InputStream replyIn = connection.getInputStream();
            copy(replyIn, reply);
            replyIn.close();
            JSONObject json = JSON.parseObject(reply.toString("UTF-8"));
            String url = json.getString("object");
            // Success needs STATE equal to CONNECT_SUCCESS and a non-empty URL under "object".
            // Otherwise the server's MSG is carried in the exception.
            if (!BaseModel.CONNECT_SUCCESS.equals(json.getString("STATE")) || url == null || url.isEmpty()) {
                throw new IOException("upload refused: " + json.getString("MSG"));
            }
            return url;
        } finally {
            in.close();
            connection.disconnect();
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1. It closes neither stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
    }
}
