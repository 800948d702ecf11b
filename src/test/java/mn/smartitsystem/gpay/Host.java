package mn.smartitsystem.gpay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import mn.smartitsystem.gpay.fcm.FirebaseInstanceIDService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import transport.TransportServer;

/**
 * The host's part of a start, done as a device and its system would: the transport service
 * stand-in on the port that gpay.baseUrl names, the device's ANDROID_ID, Picasso's provider, and
 * Firebase's first token.
 */
public final class Host {
    /**
     * start() writes this into Settings.Secure. Tests compare device records and held seats
     * against it.
     */
    public static final String ANDROID_ID = "9774d56d682e549c";
    public static TransportServer server;
    /** The port that gpay.baseUrl names. */
    private static final int PORT = Integer.getInteger("stub.port", 18765);

    private Host() {
    }

    /**
     * The server starts once per JVM and keeps its state across tests. The settings and Picasso's
     * provider are set again on every call, since each test gets a fresh application.
     */
    public static void start() {
        if (server == null) {
            try {
                server = new TransportServer().start(PORT);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    }

    /** The service stops answering: its port takes the calls and leaves them waiting. */
    public static ServerSocket silentService() throws IOException {
        server.stop();
        // Backlog 50 on loopback: connections queue but are never accepted, so calls hang. Close
        // this socket before restartServer, since it holds the same port.
        return new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts the stand-in again once the calls left waiting have ended. */
    public static void restartServer() {
        settle();
        try {
            server.start(PORT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Firebase hands the app a new token through its instance-id service. */
    public static FirebaseInstanceIDService deliverToken(String token) {
        // Sets the token first, because onTokenRefresh reads it from FirebaseInstanceId.
        FirebaseInstanceId.setToken(token);
        FirebaseInstanceIDService service = Robolectric.buildService(FirebaseInstanceIDService.class).create().get();
        service.onTokenRefresh();
        return service;
    }

    /** Runs the main looper until the condition holds; service answers arrive on other threads. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 15 seconds. Each round idles the looper 50 ms, then sleeps 20 ms of wall
        // time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Lets answers already asked for arrive, as a person's pause between two taps would. */
    public static void settle() {
        // Six rounds of 50 ms looper time plus 50 ms sleep: about 300 ms of each.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The app's text of a string resource. */
    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The view in a tree that shows the given text, or null. */
    public static View find(View view, String text) {
        // Exact text match, depth-first in child order; the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts of a view tree, one per line, indented by depth. */
    public static String screen(View view) {
        StringBuilder out = new StringBuilder();
        print(view, 0, true, out);
        return out.toString();
    }

    private static void print(View view, int depth, boolean enabled, StringBuilder out) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // A disabled parent marks every descendant inactive, even ones that are enabled
        // themselves.
        enabled &= view.isEnabled();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Two spaces per level, starting from zero at the root.
            out.append("  ".repeat(depth)).append(((TextView) view).getText())
                    .append(enabled ? "" : "  (inactive)").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1, enabled, out);
        }
    }
}
