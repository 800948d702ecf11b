/*
 * Checks the seat picker of DialogSit through Booking: the numbers written on the cells, the
 * picture for each seat state and the limit on chosen seats. Most tests choose a trip and open the
 * seat map; one builds a DialogSit directly for a bus whose JSON gives 40 seats. Cells are found
 * with Booking.seat and numbers are read from sit_number. Seat states are told apart by the
 * drawable resource a loaded picture was made from, with Host.await covering asynchronous images
 * and reloads.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogSit;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DialogSit's seat map (job 7): the shared 45-seat bus's seats 10 to 18 (10 held by another machine), and a 40-seat bus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SeatMapTest {
    /**
     * Seat number that seatMapWithSeatTakenElsewhere holds for another machine before the map is
     * read again.
     */
    private static final int TAKEN = 10;

    private Booking booking;

    @Before
    public void setUp() {
        // No token is delivered here and tearDown frees no seats; seat 10 is held through
        // Booking.holdElsewhere instead.
        Host.start();
        booking = new Booking();
    }

    @After
    public void tearDown() {
        booking.close();
    }

    @Test
    public void seatsAreNumberedInOrderSkippingTheSpacesAndKeepTheirNumbersWhenBoundAgain() {
        booking.chooseTrip();
        RecyclerView seats = booking.openSeats();
        List<Integer> oneToFortyFive = new ArrayList<>();
        // All 45 seats appear once each, in ascending order of position. Cells that are spaces are
        // hidden and left out by numbersShown.
        for (int n = 1; n <= 45; n++) oneToFortyFive.add(n);
        assertEquals(oneToFortyFive, numbersShown(seats));

        // A cell scrolled away and back is bound again, in any order.
        RecyclerView.Adapter adapter = seats.getAdapter();
        // One holder of view type 0 is bound to positions out of order. The number shown depends
        // only on the position (position 59 is seat 45, position 5 is seat 1), so nothing left by
        // an earlier bind carries into the next.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(seats, 0);
        int[][] positionAndSeat = {{59, 45}, {8, 3}, {33, 23}, {5, 1}, {56, 42}};
        for (int[] expected : positionAndSeat) {
            adapter.bindViewHolder(cell, expected[0]);
            assertEquals(String.valueOf(expected[1]), ((TextView) cell.itemView.findViewById(R.id.sit_number)).getText().toString());
        }
    }

    @Test
    public void fortySeatBusIsNumberedByItsOwnSeatList() {
        JsonObject json = new JsonObject();
        // Only sitcount is set, and "40" selects the 40-seat layout.
        json.addProperty("sitcount", "40");
        DialogSit dialogSit = new DialogSit(booking.activity, selected -> { });
        // An empty list is passed as the second argument. The map is laid out by hand at 1000 by
        // 5000 so that every position has a holder.
        dialogSit.initSitPickerRecyclerView(new ModelBus(json), new ArrayList<>());
        dialogSit.show();
        RecyclerView seats = laidOut(Booking.dialog().findViewById(R.id.rv_sit_picker));

        List<Integer> shown = numbersShown(seats);
        // The numbers follow ConstSitTypes' list and, once sorted, run 1 to 40 with none missing
        // or repeated.
        assertEquals(new ConstSitTypes().getTypeYutong40SitNumbers(), shown);
        List<Integer> sorted = new ArrayList<>(shown);
        sorted.sort(null);
        for (int n = 1; n <= 40; n++) assertEquals(n, (int) sorted.get(n - 1));
    }

    @Test
    public void freeTakenAndSpecialSeatsAreDrawnApart() throws IOException {
        RecyclerView seats = seatMapWithSeatTakenElsewhere();
        // Seat 11 is free (green), seat 10 is held elsewhere (gray) and seat 2 is drawn yellow.
        assertEquals(R.drawable.bg_bus_sit_green, picture(Booking.seat(seats, 11)));
        assertEquals(R.drawable.bg_bus_sit_gray, picture(Booking.seat(seats, TAKEN)));
        assertEquals(R.drawable.bg_bus_sit_yellow, picture(Booking.seat(seats, 2)));
    }

    @Test
    public void aChosenSeatTurnsRedAndATakenSeatCannotBeChosen() throws IOException {
        RecyclerView seats = seatMapWithSeatTakenElsewhere();
        Booking.seat(seats, 12).performClick();
        // Clicking a taken seat changes nothing, and Done writes only seat 12 into the seat
        // button, as [12].
        Booking.seat(seats, TAKEN).performClick();
        assertEquals(R.drawable.bg_bus_sit_red, picture(Booking.seat(seats, 12)));
        assertEquals(R.drawable.bg_bus_sit_gray, picture(Booking.seat(seats, TAKEN)));
        Booking.done();
        assertEquals("[12]" + booking.activity.getString(R.string.btn_text_choosed_sit), text(R.id.btn_sit));
    }

    @Test
    public void aChosenSeatStaysRedWhenItsCellIsBoundAgain() {
        booking.chooseTrip();
        RecyclerView seats = booking.openSeats();
        View chosen = Booking.seat(seats, 13);
        chosen.performClick();
        assertEquals(R.drawable.bg_bus_sit_red, picture(chosen));

        // Scrolled away and back, the seat comes back in a recycled cell bound anew.
        RecyclerView.ViewHolder recycled = seats.getAdapter().createViewHolder(seats, 0);
        // The chosen state belongs to the seat and not to the cell view: a fresh holder bound to
        // seat 13's position still draws it red.
        seats.getAdapter().bindViewHolder(recycled, seats.getChildAdapterPosition(chosen));
        assertEquals("13", ((TextView) recycled.itemView.findViewById(R.id.sit_number)).getText().toString());
        assertEquals("seat 13 is chosen", R.drawable.bg_bus_sit_red, picture(recycled.itemView));
    }

    @Test
    public void aFifthSeatIsRefusedWithAWarning() {
        booking.chooseTrip();
        RecyclerView seats = booking.openSeats();
        // The seat dialog is kept here because Booking.dialog() returns the warning once it opens.
        Dialog seatDialog = Booking.dialog();
        // Seats 14 to 18 are clicked in turn. The fifth brings the max-seat warning and stays
        // green.
        for (int number = 14; number <= 18; number++) Booking.seat(seats, number).performClick();

        MaterialDialog warning = (MaterialDialog) Booking.dialog();
        assertTrue(warning.isShowing());
        assertEquals(booking.activity.getString(R.string.warning_max_sit), warning.getContentView().getText().toString());
        assertEquals(R.drawable.bg_bus_sit_green, picture(Booking.seat(seats, 18)));
        warning.dismiss();
        // Done on the kept seat dialog records only the four accepted seats.
        seatDialog.findViewById(R.id.btn_done).performClick();
        Host.await(() -> true);
        assertEquals("[14,15,16,17]" + booking.activity.getString(R.string.btn_text_choosed_sit), text(R.id.btn_sit));
    }

    /** The 08:00 bus's seat map after another machine has taken seat TAKEN, its pictures loaded. */
    private RecyclerView seatMapWithSeatTakenElsewhere() throws IOException {
        booking.chooseTrip();
        RecyclerView seats = booking.openSeats();
        // The old adapter is remembered so that the wait below can tell when the reloaded free
        // seats have replaced it.
        RecyclerView.Adapter before = seats.getAdapter();
        Booking.done();
        // Seat TAKEN is held for this bus under another machine while the map is closed.
        Booking.holdElsewhere(booking.page1().getBus(), TAKEN);
        booking.click(R.id.btn_when);
        Booking.done(); // the same bus again: its free seats are asked anew
        Host.await(() -> seats.getAdapter() != before);
        // The same RecyclerView is returned, now carrying the new adapter.
        booking.openSeats();
        return seats;
    }


    private static RecyclerView laidOut(RecyclerView seats) {
        // EXACTLY specs of 1000 by 5000 give the list room to bind a holder for each position that
        // numbersShown reads.
        seats.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1000, 5000);
        return seats;
    }

    /** The seat numbers of the visible cells, in the order of their positions. */
    private static List<Integer> numbersShown(RecyclerView seats) {
        List<Integer> numbers = new ArrayList<>();
        for (int position = 0; position < seats.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder cell = seats.findViewHolderForAdapterPosition(position);
            // Hidden cells are spaces and are skipped. A position with no laid-out holder would
            // throw here.
            if (cell.itemView.getVisibility() == View.VISIBLE) {
                numbers.add(Integer.valueOf(((TextView) cell.itemView.findViewById(R.id.sit_number)).getText().toString()));
            }
        }
        return numbers;
    }

    /** The drawable resource of the seat's picture, once Picasso has delivered it. */
    private static int picture(View cell) {
        ImageView image = cell.findViewById(R.id.sit_img);
        Host.await(() -> image.getDrawable() != null);
        // Robolectric's shadow bitmap records the resource the bitmap was decoded from, which is
        // then compared with the seat drawables.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((Button) booking.page(id)).getText().toString();
    }
}
