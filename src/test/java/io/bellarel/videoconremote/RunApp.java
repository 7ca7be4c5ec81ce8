/*
 * Shared start helper plus a manual run: the other tests reuse start, while run is a printing tool
 * that asserts nothing.
 */
package io.bellarel.videoconremote;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.infrared.codes.FrequencyModel;

/**
 * Robolectric as the host: starts the app, writes the screen to target/screen.png, then presses
 * the keys named in -Dkeys=stb_power,stb_1,... and prints what the IR emitter received for each.
 * Run: mvn -q test -Dtest=RunApp [-Dkeys=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /** Starts the app as Android does (Picasso's provider, then the launcher) and waits for the picture. */
    static MainActivity start() throws InterruptedException {
        // Order matters: as on a device, the provider is created before the activity that loads
        // the picture.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView picture = activity.findViewById(R.id.image_view);
        // Waits at most 100 rounds. Each round moves the main looper's clock 100 ms and sleeps 20
        // ms of real time so background loading can post back. It returns even if the picture
        // never arrives, leaving callers to check.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void run() throws Exception {
        IrEmitterStub emitter = IrEmitterStub.install();
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // Picasso's fade-in
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory is absent; a Maven build creates it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
        // With no keys property, the split gives one empty string, which the check below skips, as
        // it does for doubled commas.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            emitter.sent.clear();
            // An unknown name gives id 0, which no view has, so performClick throws
            // NullPointerException and ends the run. The click is handled synchronously, so sent
            // is filled when it returns.
            activity.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName())).performClick();
            for (FrequencyModel sent : emitter.sent) {
                System.out.println(key + ": " + sent.frequency + " Hz " + Arrays.toString(sent.pattern));
            }
            if (emitter.sent.isEmpty()) {
                System.out.println(key + ": nothing sent");
            }
        }
    }
}
