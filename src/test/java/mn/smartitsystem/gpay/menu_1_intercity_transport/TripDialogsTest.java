/*
 * Drives the booking screen's From, To and When dialogs under Robolectric against the service Host
 * starts, checking which provinces, stops, days and buses each spinner offers and what the
 * screen's buttons show after Done. Screens come from open(), which records them so tearDown
 * closes each one even when an assertion fails midway. Spinner contents are read through items(),
 * which skips the prompt at position 0, and list fills are awaited with Host.await because they
 * arrive after a request. Tests that stop the service or open Host.silentService() call
 * Host.restartServer() in a finally block, so the next test finds it running.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelLeaveDay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelProvince;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The From, To and When dialogs of step 1 (jobs 4, 5 and 6). */
@RunWith(RobolectricTestRunner.class)
public class TripDialogsTest {
    /**
     * Province names in the order the service lists them; the From dialog must offer these five,
     * and the stored ModelProvince rows keep the same order.
     */
    private static final List<String> PROVINCES = List.of("Улаанбаатар", "Архангай", "Дархан-Уул", "Өвөрхангай", "Дорноговь");

    /**
     * Every screen opened in the current test, so tearDown can close the ones the test did not
     * close itself.
     */
    private final List<Booking> bookings = new ArrayList<>();

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        for (Booking booking : bookings) booking.close();
    }

    @Test
    public void fromDialogListsTheServiceProvincesAndStoresEachOnce() {
        assertEquals(PROVINCES, provincesOffered(open()));
        close(0);
        assertEquals(PROVINCES, provincesOffered(open()));

        List<String> stored = new ArrayList<>();
        // findAll() gives the stored provinces in insertion order; five rows rather than ten after
        // two fetches show each province is stored once.
        for (ModelProvince province : Realm.getDefaultInstance().where(ModelProvince.class).findAll()) {
            stored.add(province.getProvinceId() + " " + province.getProvinceName());
        }
        assertEquals(List.of("22 Улаанбаатар", "3 Архангай", "13 Дархан-Уул", "19 Өвөрхангай", "8 Дорноговь"), stored);
    }

    @Test
    public void fromDialogListsTheStopsOfTheProvinceAndUlaanbaatarsOneStopWithoutAsking() {
        Booking booking = open();
        booking.click(R.id.btn_from);
        Booking.pick(R.id.spinner_to_city, "Архангай");
        Spinner stops = Booking.dialog().findViewById(R.id.spinner_stop);
        // getCount() > 1 waits until the list holds more than the prompt, since the stops arrive
        // after a request.
        Host.await(() -> stops.getAdapter() != null && stops.getAdapter().getCount() > 1);
        assertEquals(List.of("ЦЭЦЭРЛЭГ", "ТАРИАТ"), items(stops));
        Booking.pick(R.id.spinner_stop, "ЦЭЦЭРЛЭГ");
        Booking.done();
        assertEquals("ЦЭЦЭРЛЭГ", text(booking, R.id.btn_from));

        booking.click(R.id.btn_from);
        // With the service stopped, Улаанбаатар must still offer its single stop, so that list
        // cannot depend on a request.
        Host.server.stop();
        try {
            Booking.pick(R.id.spinner_to_city, "Улаанбаатар");
            assertEquals(List.of("УЛААНБААТАР"), items(stops));
            Booking.pick(R.id.spinner_stop, "УЛААНБААТАР");
            Booking.done();
        } finally {
            Host.restartServer();
        }
        assertEquals("УЛААНБААТАР", text(booking, R.id.btn_from));
    }

    @Test
    public void fromDialogFallsBackToTheStoredProvincesWhenTheServiceFails() {
        // Fetches the provinces once while the service runs so the store holds them, and closes
        // that screen before the service goes down.
        provincesOffered(open());
        close(0);
        Host.server.stop();
        try {
            Booking offline = open();
            offline.click(R.id.btn_from);
            Spinner provinces = Booking.dialog().findViewById(R.id.spinner_to_city);
            // Only a non-null adapter is awaited, because with no service the list is filled from
            // the stored provinces.
            Host.await(() -> provinces.getAdapter() != null);
            assertEquals(PROVINCES, items(provinces));
        } finally {
            Host.restartServer();
        }
    }

    @Test
    public void toDialogListsTheDestinationsOfTheChosenStart() {
        Booking booking = open();
        booking.click(R.id.btn_to);
        Spinner aimags = Booking.dialog().findViewById(R.id.spinner_to_city);
        Host.await(() -> aimags.getAdapter() != null && aimags.getAdapter().getCount() > 1);
        // With no From choice made, Улаанбаатар is not among the destinations; a later test shows
        // the From button defaulting to УЛААНБААТАР.
        assertEquals(List.of("Архангай", "Дархан-Уул", "Өвөрхангай", "Дорноговь"), items(aimags));
        Booking.pick(R.id.spinner_to_city, "Архангай");
        Spinner stops = Booking.dialog().findViewById(R.id.spinner_stop);
        Host.await(() -> stops.getAdapter().getCount() > 1);
        assertEquals(List.of("ЦЭЦЭРЛЭГ", "ТАРИАТ"), items(stops));
        Booking.pick(R.id.spinner_stop, "ТАРИАТ");
        Booking.done();
        assertEquals("ТАРИАТ", text(booking, R.id.btn_to));

        booking.click(R.id.btn_from);
        Booking.pick(R.id.spinner_to_city, "Архангай");
        Booking.pick(R.id.spinner_stop, "ЦЭЦЭРЛЭГ");
        Booking.done();
        booking.click(R.id.btn_to);
        // After ЦЭЦЭРЛЭГ becomes the start, the destinations must shrink to Улаанбаатар; waiting
        // for equality covers the earlier list still showing until the new one arrives.
        Host.await(() -> items(aimags).equals(List.of("Улаанбаатар")));
        Booking.pick(R.id.spinner_to_city, "Улаанбаатар");
        assertEquals(List.of("УЛААНБААТАР"), items(stops));
    }

    @Test
    public void whenDialogListsOnlyTheDaysWithADepartureAndEveryBusOfTheDay() {
        Booking booking = open();
        chooseDestination(booking, "Архангай", "ТАРИАТ");
        booking.click(R.id.btn_when);
        Spinner days = Booking.dialog().findViewById(R.id.spinner_when_time);
        Host.await(() -> days.getAdapter() != null && days.getAdapter().getCount() > 1);
        // Only the coming Tuesday, Thursday and Saturday are offered for ТАРИАТ, in date order
        // from tomorrow.
        assertEquals(coming(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.SATURDAY), items(days));
        Booking.dialog().dismiss();

        chooseDestination(booking, "Дархан-Уул", "ДАРХАН");
        booking.click(R.id.btn_when);
        List<String> everyDay = coming(DayOfWeek.values());
        Host.await(() -> items(days).equals(everyDay));
        // The Дархан route runs every day, so seven days are listed; index 6 is the day exactly a
        // week from today.
        Booking.pick(R.id.spinner_when_time, everyDay.get(6));
        Spinner buses = Booking.dialog().findViewById(R.id.spinner_when_bus);
        Host.await(() -> buses.getAdapter().getCount() > 1);
        // Each bus entry shows its departure time, its vehicle name and a bracketed count, and
        // both buses of the chosen day must be listed.
        assertEquals(List.of("09:00 Bongo[сул:14]", "17:00 County[сул:25]"), items(buses));
    }

    @Test
    public void fromDialogDropsTheStopOfAnEarlierProvinceAndTellsWhenStopsCannotBeHad() throws IOException {
        Booking booking = open();
        booking.click(R.id.btn_from);
        Booking.pick(R.id.spinner_to_city, "Архангай");
        Booking.pick(R.id.spinner_stop, "ЦЭЦЭРЛЭГ");
        // While the silent socket is open, new stop requests get no answer, so the stop of the
        // earlier province has to be dropped with nothing to replace it; try-with-resources closes
        // the socket if an assertion fails.
        try (ServerSocket silent = Host.silentService()) {
            Booking.pick(R.id.spinner_to_city, "Дархан-Уул");
            Booking.done();
            assertEquals(Host.string(R.string.warning_select_stop), ShadowToast.getTextOfLatestToast());
            // Done was refused, so the From button keeps its default start.
            assertEquals("УЛААНБААТАР", text(booking, R.id.btn_from));
            // Closing the socket makes the pending stop request fail, which must raise the
            // connection toast, hide the stop loader and leave no stops after the prompt.
            silent.close();
            Host.await(() -> Host.string(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
            assertNotEquals(View.VISIBLE, Booking.dialog().findViewById(R.id.loader_stop).getVisibility());
            assertEquals(List.of(), items(Booking.dialog().findViewById(R.id.spinner_stop)));
        } finally {
            Host.restartServer();
        }
    }

    @Test
    public void toDialogAsksAgainAfterAFailureAndDropsTheStopOfAnEarlierProvince() throws IOException {
        Booking booking = open();
        Host.server.stop();
        try {
            booking.click(R.id.btn_to);
            Host.await(() -> Host.string(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
            // assertNotEquals accepts either INVISIBLE or GONE for the hidden loader.
            assertNotEquals(View.VISIBLE, Booking.dialog().findViewById(R.id.loader_to_city).getVisibility());
            Booking.dialog().dismiss();
        } finally {
            Host.restartServer();
        }
        // Picks ТАРИАТ without pressing Done, then changes the province while the service is
        // silent, so the new stops never arrive.
        pickDestination(booking, "Архангай", "ТАРИАТ");
        try (ServerSocket silent = Host.silentService()) {
            Booking.pick(R.id.spinner_to_city, "Дархан-Уул");
            Booking.done();
            assertEquals(Host.string(R.string.warning_select_stop), ShadowToast.getTextOfLatestToast());
            // The To button keeps its unchosen text because Done was refused.
            assertEquals(Host.string(R.string.btn_text_choose_direction), text(booking, R.id.btn_to));
        } finally {
            Host.restartServer();
        }
    }

    @Test
    public void whenDialogDropsTheBusOfAnEarlierDayAndTheDayOfAnEarlierRoute() throws IOException {
        Booking booking = open();
        chooseDestination(booking, "Дархан-Уул", "ДАРХАН");
        booking.click(R.id.btn_when);
        List<String> everyDay = coming(DayOfWeek.values());
        Booking.pick(R.id.spinner_when_time, everyDay.get(0));
        Booking.pick(R.id.spinner_when_bus, "09:00");
        Spinner days = Booking.dialog().findViewById(R.id.spinner_when_time);
        try (ServerSocket silent = Host.silentService()) {
            // Moving to the next day while the service is silent must drop the bus chosen for the
            // earlier day and disable the bus spinner.
            Booking.pick(R.id.spinner_when_time, everyDay.get(1));
            Booking.done();
            assertEquals(Host.string(R.string.warning_select_bus), ShadowToast.getTextOfLatestToast());
            assertFalse(Booking.dialog().findViewById(R.id.spinner_when_bus).isEnabled());
            Booking.dialog().dismiss();
        } finally {
            Host.restartServer();
        }

        pickDestination(booking, "Архангай", "ТАРИАТ");
        try (ServerSocket silent = Host.silentService()) {
            Booking.done();
            booking.click(R.id.btn_when);
            // After a different route is chosen, the day spinner must be back at its prompt,
            // position 0, when the When dialog opens again.
            assertEquals(0, days.getSelectedItemPosition());
        } finally {
            Host.restartServer();
        }
    }

    @Test
    public void aDaySentWithoutItsTimeIsListedWholeAndAMissingOneEmpty() {
        JsonObject day = new JsonObject();
        day.addProperty("direction_id", "1");
        day.addProperty("leave_day", "3/7/2021");
        // leave_day is kept as sent, in the same M/d/yyyy form coming() produces.
        assertEquals("3/7/2021", new ModelLeaveDay(day).getLeaveDay());
        day.remove("leave_day");
        // A missing leave_day gives an empty string, not null.
        assertEquals("", new ModelLeaveDay(day).getLeaveDay());
    }

    private Booking open() {
        Booking booking = new Booking();
        bookings.add(booking);
        return booking;
    }

    /** Leaves the booking screen as a person going back would. */
    private void close(int index) {
        // Removing the screen before closing it keeps tearDown from closing it a second time.
        bookings.remove(index).close();
    }

    private static List<String> provincesOffered(Booking booking) {
        booking.click(R.id.btn_from);
        Spinner provinces = Booking.dialog().findViewById(R.id.spinner_to_city);
        // Waits until the list holds more than the prompt, so the returned names come from a
        // completed fetch.
        Host.await(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() > 1);
        List<String> offered = items(provinces);
        // Dismissing the dialog returns to the screen, so the next click on a button opens a fresh
        // dialog.
        Booking.dialog().dismiss();
        return offered;
    }

    private static void chooseDestination(Booking booking, String aimag, String stop) {
        pickDestination(booking, aimag, stop);
        Booking.done();
    }

    /** Opens the To dialog and picks the destination, without Done yet. */
    private static void pickDestination(Booking booking, String aimag, String stop) {
        booking.click(R.id.btn_to);
        Booking.pick(R.id.spinner_to_city, aimag);
        Booking.pick(R.id.spinner_stop, stop);
    }

    /** The items of a spinner after its prompt. */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // Starts at 1 to skip the prompt, and a null adapter gives an empty list, so items() can
        // be polled before a fill; an adapter holding prompt, ЦЭЦЭРЛЭГ, ТАРИАТ gives those two
        // names.
        for (int i = 1; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    /** The days of the coming week that fall on the given week days, as the day list shows them. */
    private static List<String> coming(DayOfWeek... weekDays) {
        List<String> days = new ArrayList<>();
        // Counts from tomorrow (i = 1) through seven days ahead, so today is never listed; if
        // today is a Monday, coming(TUESDAY, THURSDAY, SATURDAY) gives the dates one, three and
        // five days on.
        for (int i = 1; i <= 7; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            if (List.of(weekDays).contains(day.getDayOfWeek())) {
                // M/d/yyyy with Locale.ENGLISH writes dates without zero padding, like 3/7/2021,
                // which is how the day list shows them.
                days.add(day.format(DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ENGLISH)));
            }
        }
        return days;
    }

    private static String text(Booking booking, int buttonId) {
        // Reads the label the screen shows after a dialog's Done; each buttonId passed here names
        // a Button, which is why the cast is needed.
        return ((Button) booking.page(buttonId)).getText().toString();
    }
}
