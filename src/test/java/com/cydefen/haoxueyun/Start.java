/*
 * Drives the whole app end to end under Robolectric against the stub server. It follows the chain
 * of activities from the launcher intent, building each screen that the previous one started, and
 * ends by drawing the last screen into a PNG. Each screen gets up to 100 polling rounds. In each
 * round the main looper advances half a second of simulated time and the real thread sleeps
 * briefly so background replies can land. A visible guide or grade button is then tapped, and the
 * loop checks for a newly started activity.
 */
package com.cydefen.haoxueyun;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start (README): runs the server stand-in, then the app from its launcher intent under
 * Robolectric; follows each screen that is started, prints it and saves a picture of the last one.
 * Where a screen waits for the user (the guide, the grade pick), it taps as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = new StubServer();
        // The port comes from the app's own server_url resource, so the app's requests reach this
        // stub without any change to the app.
        server.start(URI.create(app.getString(R.string.server_url)).getPort());
        // what the platform does for the app: its content providers, and the permissions the user grants
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // At most 8 screens are followed, so screens that keep starting each other cannot loop
        // forever. The loop stops early once a screen starts nothing during its whole wait.
        for (int step = 0; step < 8 && intent != null; step++) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("screen: " + screen.getClass().getName());
            intent = null;
            // 100 rounds of 500 ms give each screen up to 50 s of simulated app time. The 20 ms
            // real sleep lets work done on other threads post its results between rounds.
            for (int wait = 0; wait < 100 && intent == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
                tapWhereTheUserWould(screen);
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
        // One more simulated second lets the last screen settle before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(screen, System.getProperty("shot.path", "target/start.png"));
        server.stop();
    }

    private static void tapWhereTheUserWould(Activity screen) {
        // The guide's skip is tried before the grade pick, and only the first visible one is
        // tapped in a round.
        for (int id : new int[]{R.id.tv_guide_skip, R.id.tv_choose_grade}) {
            View v = screen.findViewById(id);
            if (v != null && v.isShown()) {
                v.performClick();
                return;
            }
        }
    }

    private static void save(Activity screen, String path) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // The decor view is measured and laid out to a fixed 480x800 because nothing else lays the
        // window out here. The bitmap is erased to white first, so areas the views leave undrawn
        // come out white rather than transparent.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + path);
    }
}
