package mn.smartitsystem.gpay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import mn.smartitsystem.gpay.main.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under its host: the service stand-in, Firebase's first token, then ActivityMain;
 * prints what the home screen shows. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The order follows a device start: host first, then the token refresh, then the activity.
        Host.start();
        Host.deliverToken(null);
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Output only; this test asserts nothing.
        System.out.println("service stand-in: " + Host.server.baseUrl());
        System.out.println(Host.screen(activity.getWindow().getDecorView()));
    }
}
