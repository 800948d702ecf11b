/*
 * Walks one booking through Booking under its own token: the Улаанбаатар to ЦЭЦЭРЛЭГ 08:00 trip,
 * seats 3 and 4, two passenger forms, the terms box and the bill. It then checks the payment links
 * and their QR codes, and that confirming after the payment check finishes the booking activity.
 * Each step waits for the pager to move before filling in the next one.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest {
    private static final String TOKEN = "token-booking-flow";

    @Before
    public void setUp() {
        Host.start();
        // The app's calls carry this token as the machine's identity.
        Host.deliverToken(TOKEN);
    }

    @Test
    public void bookTwoSeatsFromTripToBill() {
        Booking booking = new Booking();
        booking.chooseTrip();
        assertEquals("УЛААНБААТАР", ((Button) booking.page(R.id.btn_from)).getText().toString());
        assertEquals("ЦЭЦЭРЛЭГ", ((Button) booking.page(R.id.btn_to)).getText().toString());
        assertTrue(((Button) booking.page(R.id.btn_when)).getText().toString().contains(" 08:00 ["));
        booking.chooseSeats(3, 4);
        assertTrue(((Button) booking.page(R.id.btn_sit)).getText().toString().startsWith("[3,4]"));

        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 1);
        // Next holds both seats, and each hold stores one ticket id.
        assertEquals(2, FragmentPage1.holdedTicketIds.size());

        booking.fillPassenger(0, "Бат", "Болд", "12345678", "bold@example.mn");
        booking.fillPassenger(1, "Бат", "Сараа", "87654321", "bold@example.mn");
        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 2);
        // Next is disabled on step 3 until the terms box is checked.
        assertFalse(booking.activity.binding.btnNext.isEnabled());

        ((CheckBox) booking.page(R.id.accept_check_box)).setChecked(true);
        assertTrue(booking.activity.binding.btnNext.isEnabled());
        booking.click(R.id.btn_next);
        ((MaterialDialog) Booking.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.await(() -> true);
        TextView total = Booking.dialog().findViewById(R.id.tv_total_price);
        // Two seats at 33000 each (32000 fare plus 1000 fee), neither insured: 66000.
        assertEquals("66000", total.getText().toString());

        Booking.done();
        Host.await(() -> Booking.dialog().findViewById(R.id.rv_pay) != null);
        RecyclerView links = Booking.dialog().findViewById(R.id.rv_pay);
        // Lays out the links list so its rows exist for getChildAt.
        links.measure(0, 0);
        links.layout(0, 0, 1000, 3000);
        // More than one payment link is offered, and the first row carries a QR image.
        assertTrue(links.getAdapter().getItemCount() > 1);
        assertTrue(((ImageView) links.getChildAt(0).findViewById(R.id.iv_qr_code)).getDrawable() != null);

        Booking.dialog().findViewById(R.id.btn_check_pay).performClick();
        ((MaterialDialog) Booking.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming after the payment check finishes the booking activity.
        assertTrue(booking.activity.isFinishing());
        booking.close();
    }
}
