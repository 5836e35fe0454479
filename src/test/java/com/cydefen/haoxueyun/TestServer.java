package com.cydefen.haoxueyun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.net.URI;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Starts the server stand-in once, where the app's server_url points, and waits for replies. */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** The running stand-in, with its state reset. */
    public static synchronized StubServer get() throws Exception {
        // Started once and kept for every later test; each call resets its state instead.
        if (server == null) {
            StubServer s = new StubServer();
            s.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
            server = s;
        }
        server.reset();
        // Android creates the manifest's providers at start; Robolectric only when first asked for (Picasso.get() needs its provider)
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient(
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso").close();
        return server;
    }

    /**
     * Starts a screen as a phone shows it: its first frame is laid out (pagers add their pages) before a reply
     * is handled, which Robolectric alone does not ensure. The stand-in holds its replies meanwhile.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        synchronized (server) {
            T a = Robolectric.buildActivity(screen, intent).setup().get();
            Ui.layout(a);
            return a;
        }
    }

    /** Idles the main looper until the condition holds (replies arrive from a background thread). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 10 s bound in real time, not looper time. Ends with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Gives the background thread a moment to deliver before the next check.
            Thread.sleep(10);
        }
    }
}
