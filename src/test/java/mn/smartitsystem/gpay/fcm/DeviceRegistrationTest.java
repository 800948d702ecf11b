/*
 * Robolectric tests of how the app registers its Firebase token. Delivering a token should send
 * it, together with the device's ANDROID_ID, to the server and record in the gpay preferences
 * whether the server accepted it. Later seat holds should name the machine by the token, or by
 * ANDROID_ID while no token is stored. Each test starts the host and wipes the preferences first,
 * then checks both the preferences and what the server recorded.
 */
package mn.smartitsystem.gpay.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.menu_1_intercity_transport.Booking;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage1;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage2;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage3;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Host.start();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("gpay", Context.MODE_PRIVATE);
        // commit is synchronous, so the file is empty before a token arrives; a status left over
        // from an earlier test would end the await below too early.
        prefs.edit().clear().commit();
    }


    @Test
    public void tokenIsSentWithTheDeviceIdAndKeptAsAccepted() {
        String token = "token-registration-accepted";
        Host.deliverToken(token);
        // The wait checks whether the status key exists, not what it holds, so the same wait ends
        // on success and on failure.
        Host.await(() -> prefs.contains("refresh_token_status"));

        // The server stores each registration under the machine id, which here is the ANDROID_ID
        // that Host set.
        Map<String, String> device = Host.server.device(Host.ANDROID_ID);
        assertEquals(token, device.get("fcm_token"));
        assertEquals(Host.ANDROID_ID, device.get("machine_ID"));
        assertEquals("1", device.get("os"));
        assertEquals(token, SharedPreferencesUtil.getToken(context));
        assertTrue(prefs.getBoolean("refresh_token_status", false));
    }

    @Test
    public void tokenIsKeptAsNotAcceptedWhenTheServiceFails() throws IOException {
        String token = "token-registration-failed";
        // With the server stopped, registration fails; the finally restarts it on the same port so
        // that later tests can still reach it.
        Host.server.stop();
        try {
            Host.deliverToken(token);
            Host.await(() -> prefs.contains("refresh_token_status"));
        } finally {
            Host.server.start(Integer.getInteger("stub.port", 18765));
        }

        // The read defaults to true, so this check passes only if false was actually stored.
        assertFalse(prefs.getBoolean("refresh_token_status", true));
        // The token is stored even when registration fails.
        assertEquals(token, SharedPreferencesUtil.getToken(context));
    }

    @Test
    public void laterRequestsUseTheTokenAsMachineId() {
        String token = "token-registration-hold";
        // No wait follows, so the seat hold below runs right after the token is delivered.
        Host.deliverToken(token);

        // The server has to list seat 32 under the token as the machine id.
        assertEquals(Collections.singletonList(32), holdSeat(32, token));
    }

    @Test
    public void requestsUseTheAndroidIdBeforeAnyToken() {
        // setUp cleared the preferences, so the stored token is still the empty string here.
        assertEquals("", SharedPreferencesUtil.getToken(context));

        assertEquals(Collections.singletonList(33), holdSeat(33, Host.ANDROID_ID));
    }

    /** Holds the seat through the booking screen's Next; answers the seats the machine then holds on that bus. */
    private static List<Integer> holdSeat(int seat, String machine) {
        Booking booking = new Booking();
        try {
            // Moves the booking from seat choice to the passenger step, which places the hold for
            // this seat.
            booking.toPassengers(seat);
            // Reads the seats the server holds for this machine, keyed by the id of the bus page1
            // chose, parsed to an Integer.
            return Host.server.heldSeats(machine).get(Integer.valueOf(booking.page1().getBus().getId()));
        } finally {
            // close runs even when the lookup throws, so no booking outlives its test.
            booking.close();
        }
    }
}
