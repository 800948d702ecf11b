/*
 * Tests step 1's Next on the booking screen. They cover the warnings for missing choices, the
 * seats Host.server holds for each test's token, a seat taken by another machine being dropped,
 * release of seats that are deselected or belong to a replaced bus, and the hold timer. Each test
 * gets a token from its method name and a fresh Booking, which tearDown closes, and held() reads
 * the server's held seats for that token. idle advances main-looper time to drive the timer, then
 * sleeps so a release request can reach the server.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Step 1's Next: the checks, the seats held and released, and the hold's 15-minute timer (job 8).
 * Seats 19 to 22 of the shared 08:00 bus of the first day, and of the 08:00 bus of the last day.
 */
@RunWith(RobolectricTestRunner.class)
public class HoldSeatsTest {
    @Rule
    public final TestName name = new TestName();

    private String token;
    private Booking booking;

    @Before
    public void setUp() {
        Host.start();
        // A token per test method keeps each test's held seats apart on the server.
        token = "token-" + name.getMethodName();
        Host.deliverToken(token);
        booking = new Booking();
    }

    @After
    public void tearDown() {
        // Closes the screen even when the test fails.
        booking.close();
    }

    @Test
    public void nextWarnsOfTheFirstMissingChoiceInOrder() {
        // With nothing chosen, Next warns about the stop first.
        booking.click(R.id.btn_next);
        assertEquals(Host.string(R.string.warning_select_stop), warning());

        booking.click(R.id.btn_to);
        Booking.pick(R.id.spinner_to_city, "Архангай");
        Booking.pick(R.id.spinner_stop, "ЦЭЦЭРЛЭГ");
        Booking.done();
        booking.click(R.id.btn_next);
        // Once the destination is set, the next warning asks for a bus.
        assertEquals(Host.string(R.string.warning_select_bus), warning());

        booking.click(R.id.btn_when);
        Booking.pickFirst(R.id.spinner_when_time);
        Booking.pick(R.id.spinner_when_bus, "08:00");
        Booking.done();
        booking.click(R.id.btn_next);
        assertEquals(Host.string(R.string.warning_select_sit), warning());
        // Failed checks leave the pager on step 1, and nothing is held on the server.
        assertEquals(0, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertEquals(List.of(), held());
    }

    @Test
    public void aSeatTakenMeanwhileIsDroppedWithAWarningAndTheRestStayHeld() throws IOException {
        chooseSeatsThenSeeOneTakenElsewhere(19, 20);
        booking.click(R.id.btn_next);
        // The server's refusal of seat 19 arrives as a dialog whose text starts with that seat
        // number.
        Host.await(() -> Booking.dialog().isShowing() && warning().startsWith("19 "));
        assertEquals("19 дугаартай суудлыг захиалах боломжгүй байна.", warning());
        assertEquals(0, booking.activity.binding.viewPagerTransport.getCurrentItem());
        // Only seat 20 stays held, and the seat button shows [20] followed by the chosen-seat
        // label.
        assertEquals(List.of(20), held());
        assertEquals("[20]" + Host.string(R.string.btn_text_choosed_sit), ((Button) booking.page(R.id.btn_sit)).getText().toString());
    }

    @Test
    public void aDroppedSeatGetsNoPassengerFormWhenTheRestMoveOn() throws IOException {
        chooseSeatsThenSeeOneTakenElsewhere(21, 22);
        booking.click(R.id.btn_next);
        Host.await(() -> Booking.dialog().isShowing() && warning().startsWith("21 "));
        Booking.dialog().dismiss();

        // After the warning is dismissed, Next moves on with the one seat still held.
        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 1);
        assertEquals(List.of(22), held());
        assertEquals(View.VISIBLE, booking.page(R.id.btn_passenger_1).getVisibility());
        // Only one passenger form button is shown, matching the one held seat.
        assertEquals("one seat held, one passenger form", View.INVISIBLE, booking.page(R.id.btn_passenger_2).getVisibility());
    }

    @Test
    public void aSeatNoLongerChosenIsReleased() {
        booking.toPassengers(19, 20);
        assertEquals(List.of(19, 20), held());

        booking.click(R.id.btn_pre);
        RecyclerView seats = booking.openSeats();
        Booking.seat(seats, 19).performClick();
        Booking.done();
        // Deselecting 19 after going back releases it; the wait lasts until only 20 remains held.
        Host.await(() -> held().equals(List.of(20)));
    }

    @Test
    public void seatsChangedAfterGoingBackAreHeldOnceEach() {
        booking.toPassengers(23, 24);
        booking.click(R.id.btn_pre);
        RecyclerView seats = booking.openSeats();
        // Seat 23 is deselected and seat 25 added, while 24 stays chosen.
        Booking.seat(seats, 23).performClick();
        Booking.seat(seats, 25).performClick();
        Booking.done();
        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 1);

        List<String> sent = new ArrayList<>();
        for (Map<String, String> seat : booking.page1().getHoldedSits()) sent.add(seat.get("seat_no"));
        // The hold request lists 24 and 25 once each, in that order, and two distinct ticket ids
        // come back.
        assertEquals(List.of("24", "25"), sent);
        List<String> tickets = booking.page1().getHoldedTicketIds();
        assertEquals(2, new HashSet<>(tickets).size());
        assertEquals(2, tickets.size());
        assertEquals(List.of(24, 25), held());
    }

    @Test
    public void anotherBusStartsWithNoSeatsAndTheSeatsHeldOnTheFirstAreReleased() {
        booking.click(R.id.btn_to);
        // A different destination and the 09:00 bus, so this test stays off the shared ЦЭЦЭРЛЭГ
        // 08:00 bus.
        Booking.pick(R.id.spinner_to_city, "Дархан-Уул");
        Booking.pick(R.id.spinner_stop, "ДАРХАН");
        Booking.done();
        booking.click(R.id.btn_when);
        Booking.pickFirst(R.id.spinner_when_time);
        Booking.pick(R.id.spinner_when_bus, "09:00");
        Booking.done();
        booking.chooseSeats(5);
        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 1);
        assertEquals(List.of(5), held());

        booking.click(R.id.btn_pre);
        booking.click(R.id.btn_when);
        // Switching to the 17:00 bus releases seat 5 and resets the seat button to its choose
        // label.
        Booking.pick(R.id.spinner_when_bus, "17:00");
        Booking.done();
        Host.await(() -> held().isEmpty());
        assertEquals(Host.string(R.string.btn_text_choose_sit), ((Button) booking.page(R.id.btn_sit)).getText().toString());
        booking.click(R.id.btn_next);
        // With the seats cleared, Next warns about seats again and holds nothing.
        assertEquals(Host.string(R.string.warning_select_sit), warning());
        assertEquals(List.of(), held());
    }

    @Test
    public void theHeldSeatsAreReleasedWhenTheHoldRunsOut() {
        booking.toPassengers(21);
        idle(Duration.ofMinutes(14));
        // After 14 of the hold's 15 minutes the seat is still held; the 15th minute ends the hold
        // and the seat is released.
        assertEquals(List.of(21), held());

        idle(Duration.ofMinutes(1));
        Host.await(() -> held().isEmpty());
    }

    @Test
    public void aUserActionRestartsTheHoldTimer() {
        booking.toPassengers(22);
        idle(Duration.ofMinutes(10));
        booking.click(R.id.btn_pre);
        idle(Duration.ofMinutes(10));
        // Twenty minutes have passed in all, but only ten since the tap on Previous, so the seat
        // is still held. Five more minutes make fifteen since the tap, and the hold ends.
        assertEquals(List.of(22), held());

        idle(Duration.ofMinutes(5));
        Host.await(() -> held().isEmpty());
    }

    /**
     * Chooses two seats on the 08:00 bus of the last day with a departure (so that the shared bus of
     * the first day keeps its seats), then another machine holds the first of them.
     */
    private void chooseSeatsThenSeeOneTakenElsewhere(int taken, int free) throws IOException {
        booking.click(R.id.btn_to);
        Booking.pick(R.id.spinner_to_city, "Архангай");
        Booking.pick(R.id.spinner_stop, "ЦЭЦЭРЛЭГ");
        Booking.done();
        booking.click(R.id.btn_when);
        Spinner days = Booking.dialog().findViewById(R.id.spinner_when_time);
        Host.await(() -> days.getAdapter() != null && days.getAdapter().getCount() > 1);
        // Picks the last entry of the day spinner, which is the last day with a departure.
        Booking.pick(R.id.spinner_when_time, String.valueOf(days.getAdapter().getItem(days.getAdapter().getCount() - 1)));
        Booking.pick(R.id.spinner_when_bus, "08:00");
        Booking.done();

        RecyclerView seats = booking.openSeats();
        Booking.seat(seats, taken).performClick();
        Booking.seat(seats, free).performClick();
        Booking.done();
        // Another machine takes the seat after this screen chose it but before Next, so Next's
        // hold of that seat fails.
        Booking.holdElsewhere(booking.page1().getBus(), taken);
    }

    /** Runs the main looper for the given time, then gives a release already sent time to reach the stand-in. */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        try {
            // Sleeps in real time because the HTTP release runs outside the main looper that
            // idleFor advances.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of losing it.
            Thread.currentThread().interrupt();
        }
    }

    /** The seats the stand-in holds for this test's machine. */
    private List<Integer> held() {
        List<Integer> seats = new ArrayList<>();
        Host.server.heldSeats(token).values().forEach(seats::addAll);
        // Sorted by natural order, so comparisons with List.of don't depend on the order the
        // server lists buses or seats.
        seats.sort(null);
        return seats;
    }

    /** The message of the dialog shown last, "" when it has none. */
    private static String warning() {
        Dialog dialog = Booking.dialog();
        TextView content = dialog instanceof MaterialDialog ? ((MaterialDialog) dialog).getContentView() : null;
        // A dialog that is not a MaterialDialog, or one without content text, gives "".
        return content == null ? "" : content.getText().toString();
    }
}
