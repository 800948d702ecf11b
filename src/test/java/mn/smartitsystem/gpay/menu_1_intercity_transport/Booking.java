package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the booking screen as a person would: opens it as the home tile does, picks from the
 * dialogs' spinners and taps their buttons.
 */
public class Booking {
    public final ActivityController<ActivityIntercityTransport> controller;
    public final ActivityIntercityTransport activity;

    public Booking() {
        // A fresh screen, as in a new app process: no pages left by an earlier test's screen.
        FragmentPage1.newInstance().release();
        FragmentPage2.newInstance().release();
        FragmentPage3.newInstance().release();
        controller = Robolectric.buildActivity(ActivityIntercityTransport.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityIntercityTransport.class)).setup();
        activity = controller.get();
        // The system creates the service that the activity started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null && CancelSitService.class.getName().equals(started.getComponent().getClassName())) {
            Robolectric.buildService(CancelSitService.class).create();
        }
        // Lets the screen's first calls to the service finish before the test goes on.
        Host.await(() -> true);
    }

    /** Leaves the booking screen as the system does when it finishes. */
    public void close() {
        activity.finish();
        controller.pause().stop().destroy();
    }

    public FragmentPage1 page1() {
        return FragmentPage1.newInstance();
    }

    public View page(int id) {
        return activity.findViewById(id);
    }

    public void click(int id) {
        activity.findViewById(id).performClick();
        Host.await(() -> true);
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Picks an item by its text once the list has it. A list that arrives again resets the
     * spinner to its prompt; a person then picks again.
     */
    public static void pick(int spinnerId, String text) {
        Spinner spinner = dialog().findViewById(spinnerId);
        // At most three attempts. Each waits until the item is in the list, since a list that
        // arrives again resets the choice.
        for (int tries = 0; tries < 3 && !String.valueOf(spinner.getSelectedItem()).contains(text); tries++) {
            // The index must be above 0: position 0 is the prompt.
            Host.await(() -> spinner.getAdapter() != null && indexOf(spinner, text) > 0);
            spinner.setSelection(indexOf(spinner, text));
            Host.settle();
        }
    }

    public static int indexOf(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Substring match, first hit wins; for example "08:00" matches the first bus whose
            // text contains it.
            if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)) return i;
        }
        // -1 when no item matches.
        return -1;
    }

    /** Picks the first item after the prompt once the list has arrived. */
    public static String pickFirst(int spinnerId) {
        Spinner spinner = dialog().findViewById(spinnerId);
        Host.await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        // Item 1 is the first real choice after the prompt at 0.
        String text = String.valueOf(spinner.getAdapter().getItem(1));
        pick(spinnerId, text);
        return text;
    }

    public static void done() {
        dialog().findViewById(R.id.btn_done).performClick();
        Host.await(() -> true);
    }

    /** Ulaanbaatar to Tsetserleg on the first day with a departure, on its first bus. */
    public void chooseTrip() {
        click(R.id.btn_from);
        pick(R.id.spinner_to_city, "Улаанбаатар");
        pick(R.id.spinner_stop, "УЛААНБААТАР");
        done();
        click(R.id.btn_to);
        pick(R.id.spinner_to_city, "Архангай");
        pick(R.id.spinner_stop, "ЦЭЦЭРЛЭГ");
        done();
        click(R.id.btn_when);
        pickFirst(R.id.spinner_when_time);
        pick(R.id.spinner_when_bus, "08:00");
        done();
    }

    /** Opens the seat map once the free seats have arrived and taps the given seat numbers. */
    public RecyclerView openSeats() {
        click(R.id.btn_sit);
        RecyclerView seats = dialog().findViewById(R.id.rv_sit_picker);
        Host.await(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() > 0);
        // A tall, exact size, so every seat cell is laid out as a child and seat() can find it.
        seats.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1000, 5000);
        return seats;
    }

    public static View seat(RecyclerView seats, int number) {
        for (int i = 0; i < seats.getChildCount(); i++) {
            View cell = seats.getChildAt(i);
            // Only visible cells are searched, matched on their shown number.
            if (cell.getVisibility() == View.VISIBLE
                    && String.valueOf(number).equals(((android.widget.TextView) cell.findViewById(R.id.sit_number)).getText().toString())) {
                return cell;
            }
        }
        // A seat not among the laid-out cells fails the test.
        throw new AssertionError("no seat " + number);
    }

    /** The passenger form of the given page of step 2. */
    public View passengerForm(int index) {
        android.support.v4.view.ViewPager forms = activity.findViewById(R.id.view_pager_user_info);
        return ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter) forms.getAdapter()).getItem(index)).getView();
    }

    public void fillPassenger(int index, String lastName, String firstName, String register, String mail) {
        View form = passengerForm(index);
        ((android.widget.EditText) form.findViewById(R.id.et_last_name)).setText(lastName);
        ((android.widget.EditText) form.findViewById(R.id.et_first_name)).setText(firstName);
        ((android.widget.EditText) form.findViewById(R.id.et_register)).setText(register);
        ((android.widget.EditText) form.findViewById(R.id.et_mail)).setText(mail);
    }

    /** Step 1 done: the trip, the seats, and Next once the seats are held. */
    public void toPassengers(int... seats) {
        chooseTrip();
        chooseSeats(seats);
        click(R.id.btn_next);
        Host.await(() -> activity.binding.viewPagerTransport.getCurrentItem() == 1);
    }

    public void chooseSeats(int... numbers) {
        RecyclerView seats = openSeats();
        for (int number : numbers) seat(seats, number).performClick();
        done();
    }

    /** Holds a seat as another device running the app would: the app's sso call with its own machine id. */
    public static void holdElsewhere(ModelBus bus, int seat) throws IOException {
        // The body of the app's own hold call, but with a Machine_ID other than any test token, so
        // the server sees the seat held by another device.
        String body = "{\"DispatcherID\":\"" + bus.getId() + "\",\"Direction_ID\":\"" + bus.getDirectionId()
                + "\",\"Machine_ID\":\"another-machine\",\"Start_aimag_id\":22,\"Start_stop_id\":\""
                + bus.getDirectionStartStopId() + "\",\"End_aimag_id\":\"3\",\"End_stop_id\":\""
                + bus.getDirectionEndStopId() + "\",\"seat_no\":[" + seat + "]}";
        HttpURLConnection post = (HttpURLConnection) new URL(Host.server.baseUrl() + "sso").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The hold must succeed, or the tests that count on the seat being taken mean nothing.
        assertTrue(answer, answer.contains("Success"));
    }

    /** Gives a machine's unpaid seats back to their buses through the service's release call. */
    public static void freeSeats(String machine) {
        // Keyed by DispatcherID, with the machine's held seat numbers for that bus.
        for (Map.Entry<Integer, List<Integer>> trip : Host.server.heldSeats(machine).entrySet()) {
            for (int seat : trip.getValue()) {
                Map<String, String> cancel = new HashMap<>();
                cancel.put("DispatcherID", String.valueOf(trip.getKey()));
                cancel.put("Machine_ID", machine);
                cancel.put("seat_no", String.valueOf(seat));
                // One release call per seat. Blocking on the first answer means every seat is
                // released before this returns.
                ApplicationGPay.apiGsonService.cancelSits(cancel).toBlocking().first();
            }
        }
    }
}
