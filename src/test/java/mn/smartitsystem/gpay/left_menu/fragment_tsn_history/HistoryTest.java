/*
 * Robolectric tests for the transaction history screen. A two-seat trip is booked and paid once
 * through Booking and Host.server. The history is then opened from the main activity's navigation
 * drawer, and the tests check its list, the empty-result dialog, the ticket pager, the logs and
 * the print dialog. openHistory starts the app, taps the drawer item through chooseHistory and
 * waits for trips; openTrip builds on it, tapping the first row and launching the ActivityResult
 * intent that row asked for. Tests that need no trips use their own tokens, so the paid trip never
 * reaches them.
 */
package mn.smartitsystem.gpay.left_menu.fragment_tsn_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.main.ActivityMain;
import mn.smartitsystem.gpay.menu_1_intercity_transport.Booking;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage1;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage2;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /** The machine whose paid trip the history shows; booked once per sandbox, on seats 30 and 31. */
    private static final String TOKEN = "token-history";
    /**
     * Set only after every booking step has succeeded. Later calls of payForTwoSeats then skip
     * booking seats 30 and 31 again for the same token, because the server keeps seats it has
     * sold.
     */
    private static boolean paid;

    @Before
    public void setUp() {
        Host.start();
    }


    @Test
    public void listsThePaidTrip() {
        payForTwoSeats();

        RecyclerView trips = openHistory();

        // One paid trip with two tickets is expected to give exactly one history row.
        assertEquals(1, trips.getAdapter().getItemCount());
        // The row title is the departure date in M/d/yyyy, the 08:00 time and the direction.
        // tomorrow() has to match the first day with a departure, which chooseTrip picks.
        assertEquals(tomorrow() + " 08:00 Улаанбаатар - Цэцэрлэг",
                ((TextView) trips.getChildAt(0).findViewById(R.id.tv_history_name)).getText().toString());
    }

    @Test
    public void noTripsShowsTheEmptyDialog() {
        // This token has booked nothing, so the list call comes back empty and the
        // empty-transaction dialog is expected.
        Host.deliverToken("token-history-none");
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Runs one second of main-looper time so startup work can finish before the drawer is
        // used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        chooseHistory(activity);
        String empty = activity.getString(R.string.error_empty_transaction);
        // latestDialogText gives "" until a MaterialDialog with content text is shown. So earlier
        // dialogs, or dialogs without content, never satisfy this wait.
        Host.await(() -> empty.equals(latestDialogText()));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The history list has an adapter, but it holds no rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListArrivingAfterTheScreenHasGoneIsDropped() throws IOException {
        Host.deliverToken("token-history-gone");
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The app's list call is accepted on this socket, so the test decides when to answer and
        // with what. The finally block restores the normal server even if something throws.
        try (ServerSocket service = Host.silentService()) {
            chooseHistory(main.get());
            // Blocks until the history's request connects, so the screen is destroyed while that
            // request is in flight.
            Socket call = service.accept();
            // The activity is destroyed before any reply, so the answer reaches handlers whose
            // screen is gone.
            main.pause().stop().destroy();
            // The service answers the list call late, with no trips.
            InputStream request = call.getInputStream();
            while (!new String(request.readNBytes(request.available()), StandardCharsets.UTF_8).endsWith("}")) Host.settle();
            // A minimal HTTP reply: the status line, a JSON content type and Content-Length 2,
            // matching the two-byte body [] (an empty trip list).
            call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 2\r\n\r\n[]"
                    .getBytes(StandardCharsets.UTF_8));
            // Lets the client handle the reply before the socket is closed.
            Host.settle();
            call.close();
        } finally {
            Host.restartServer();
        }
        // Fails if handling the late empty list logged anything under the "purchase error" tag;
        // the logged message becomes the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.tag.equals("purchase error"));
    }

    @Test
    public void ticketsPutNoPassengerDataInTheLog() {
        payForTwoSeats();
        // Drops the log entries written during booking, so only what opening the trip and its
        // tickets logs is checked.
        ShadowLog.clear();
        openTrip();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Neither the first passenger's register number nor the first name entered at booking
            // may appear in any log message.
            assertFalse(item.msg, item.msg.contains("12345678") || item.msg.contains("Болд"));
        }
    }

    @Test
    public void tripOpensItsTicketsOnePagePerTicket() {
        payForTwoSeats();
        ActivityResult result = openTrip();
        ViewPager pages = result.findViewById(R.id.view_pager_bill);

        // Two seats were paid for, so the pager holds two ticket pages.
        assertEquals(2, pages.getAdapter().getCount());
        View first = page(pages, 0);
        assertEquals("Бат Болд", text(first, R.id.tv_passenger_name));
        assertEquals("30", text(first, R.id.tv_seat_number));
        assertEquals("Улаанбаатар - Цэцэрлэг", text(first, R.id.tv_trip_direction));
        assertEquals("УЛААНБААТАР", text(first, R.id.tv_trip_start_stop));
        assertEquals(tomorrow() + " 08:00", text(first, R.id.tv_trip_start_time));
        // 32000 fare + 1000 fee, split 92/8 by the booking: 30360 + 2640.
        assertEquals("33000₮", text(first, R.id.tv_tax_price));
        // Only the first passenger ticked insurance, so only this ticket shows 500₮.
        assertEquals("500₮", text(first, R.id.tv_insurance));
        assertEquals("1000₮", text(first, R.id.tv_service));
        // The total is 33000 + 500 insurance + 1000 service = 34500.
        assertEquals("34500₮", text(first, R.id.tv_total_price));
        Bitmap ticketQr = bitmap(first, R.id.iv_qr_code);
        Bitmap receiptQr = bitmap(first, R.id.iv_qr_ebarimt);
        // On a single page, the ticket QR and the receipt QR must be different images.
        assertFalse(ticketQr.sameAs(receiptQr));

        View second = page(pages, 1);
        assertEquals("Бат Сараа", text(second, R.id.tv_passenger_name));
        assertEquals("31", text(second, R.id.tv_seat_number));
        assertEquals("0₮", text(second, R.id.tv_insurance));
        // Without insurance the total is 33000 + 0 + 1000 = 34000.
        assertEquals("34000₮", text(second, R.id.tv_total_price));
        // Each ticket carries its own QR code.
        assertFalse(ticketQr.sameAs(bitmap(second, R.id.iv_qr_code)));
    }

    @Test
    public void nextAndPreviousMoveBetweenTheTickets() {
        payForTwoSeats();
        ActivityResult result = openTrip();
        ViewPager pages = result.findViewById(R.id.view_pager_bill);
        View next = result.findViewById(R.id.btn_next);
        View previous = result.findViewById(R.id.btn_pre);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_btn).getVisibility());
        // On the first of the two pages, the button bar shows and Previous is hidden.
        assertEquals(View.GONE, previous.getVisibility());

        next.performClick();
        // Lets the page change and the button updates run before the checks.
        Host.settle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.GONE, next.getVisibility());
        // On the last page, the active Next is replaced by its disabled twin.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_next_disabled).getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());

        previous.performClick();
        Host.settle();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, previous.getVisibility());
        // Back on the first page, Previous is hidden again and its disabled twin is shown.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_pre_disabled).getVisibility());
    }

    @Test
    public void printShowsTheTicketQr() {
        payForTwoSeats();
        ActivityResult result = openTrip();
        View first = page(result.findViewById(R.id.view_pager_bill), 0);

        // Print on the first ticket page opens a MaterialDialog.
        first.findViewById(R.id.btn_print).performClick();
        Host.settle();

        MaterialDialog ticket = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(ticket.isShowing());
        ImageView qr = (ImageView) ticket.findViewById(R.id.iv_qr_code);
        assertNotNull(qr);
        // assertSame requires the dialog to show the very Bitmap object from the page, not a newly
        // drawn one.
        assertSame(bitmap(first, R.id.iv_qr_code), ((BitmapDrawable) qr.getDrawable()).getBitmap());
    }

    /**
     * Books seats 30 (adult, insured) and 31 (adult) for TOKEN's machine, asks for the bill and
     * pays it as the bank would; once per sandbox, since the stand-in keeps its sold seats.
     */
    private static void payForTwoSeats() {
        // The token is delivered on every call, so later tests act as this machine even when
        // booking is skipped.
        Host.deliverToken(TOKEN);
        if (paid) return;
        Booking booking = new Booking();
        try {
            // Step 1: the trip, seats 30 and 31, then Next once the seats are held.
            booking.toPassengers(30, 31);
            booking.fillPassenger(0, "Бат", "Болд", "12345678", "bold@example.mn");
            booking.fillPassenger(1, "Бат", "Сараа", "87654321", "bold@example.mn");
            // Ticks insurance for the first passenger only; tripOpensItsTicketsOnePagePerTicket
            // relies on 500₮ for seat 30 and 0₮ for seat 31.
            booking.passengerForm(0).findViewById(R.id.checkbox_assurance).performClick();
            booking.click(R.id.btn_next);
            // Step 2's Next moves the transport pager to index 2, the confirmation step.
            Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 2);
            // Next stays disabled on this step until the terms box is checked.
            booking.page(R.id.accept_check_box).performClick();
            booking.click(R.id.btn_next);
            ((MaterialDialog) Booking.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
            Host.await(() -> true);
            Booking.done();
            // Waits for the server to record an invoice for this token, then marks the first
            // invoice paid as the bank would; markPaid must report success.
            Host.await(() -> !Host.server.invoiceIds(TOKEN).isEmpty());
            assertTrue(Host.server.markPaid(Host.server.invoiceIds(TOKEN).get(0)));
            // Waits until the payment-links list appears in the latest dialog.
            Host.await(() -> Booking.dialog().findViewById(R.id.rv_pay) != null);
        } finally {
            // Closes the booking screen even when a step fails.
            booking.close();
        }
        // Skipped if anything above throws, so a failed run leaves paid false and the next test
        // tries again.
        paid = true;
    }

    /** Opens the history from the drawer of a started app and waits for its trips. */
    private static RecyclerView openHistory() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Gives startup work a second of main-looper time before the drawer is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chooseHistory(activity);
        RecyclerView trips = activity.findViewById(R.id.rv_history);
        // Waits until at least one trip has arrived.
        Host.await(() -> trips.getAdapter().getItemCount() > 0);
        // Measure specs of 0 are UNSPECIFIED; measuring and then laying out at 1080×1920 makes the
        // RecyclerView create its child views, which getChildAt needs.
        trips.measure(0, 0);
        trips.layout(0, 0, 1080, 1920);
        return trips;
    }

    /** Taps the history's item in the drawer and waits out the delayed swap. */
    private static void chooseHistory(ActivityMain activity) {
        // Finds the view showing the history item's title under the navigation view.
        View item = Host.find(activity.findViewById(R.id.navigation_view), activity.getString(R.string.nav_item_transaction_history));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        // The loop above climbed from the title to the nearest ancestor with a click listener, and
        // that ancestor is the view clicked.
        item.performClick();
        // Gives the fragment swap 400 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Taps the first trip of the history and starts the screen it asks for, as the system would. */
    private static ActivityResult openTrip() {
        RecyclerView trips = openHistory();
        // Robolectric only records the started intent; it is read back and must name
        // ActivityResult.
        trips.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), started.getComponent().getClassName());
        // Builds ActivityResult from that exact intent, so it gets the trip's extras.
        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, started).setup().get();
        ViewPager pages = result.findViewById(R.id.view_pager_bill);
        // page() expects every ticket page to exist, so this waits until the pager has one child
        // per adapter item.
        Host.await(() -> pages.getAdapter() != null && pages.getChildCount() == pages.getAdapter().getCount());
        return result;
    }

    /** The view of the pager's page at this position; the pager has made every page (they all stay alive). */
    private static View page(ViewPager pages, int position) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pages.getAdapter();
        // startUpdate and finishUpdate bracket instantiateItem as the pager itself does. Since the
        // page already exists, instantiateItem returns its fragment instead of adding a new one.
        adapter.startUpdate(pages);
        Fragment page = (Fragment) adapter.instantiateItem(pages, position);
        adapter.finishUpdate(pages);
        return page.getView();
    }

    /** The stand-in's first bookable day, as the service writes dates (M/d/yyyy). */
    private static String tomorrow() {
        // Month and day without leading zeros and a four-digit year, one day after the test's run
        // date.
        return LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("M/d/yyyy"));
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when the latest dialog is not a MaterialDialog or has no content text, so
        // callers can compare it without null checks.
        if (!(dialog instanceof MaterialDialog) || ((MaterialDialog) dialog).getContentView() == null) return "";
        return ((MaterialDialog) dialog).getContentView().getText().toString();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static Bitmap bitmap(View page, int id) {
        ImageView image = page.findViewById(id);
        // Fails instead of returning null: the image must be visible and hold a BitmapDrawable
        // with a bitmap.
        assertEquals(View.VISIBLE, image.getVisibility());
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        return bitmap;
    }
}
