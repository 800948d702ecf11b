/*
 * Drives step 2 of the intercity booking through Booking and checks what the passenger forms show,
 * refuse and send. Each test gets its own machine token from its method name. setUp starts Host,
 * delivers that token and opens a Booking, and tearDown closes it and frees the seats held under
 * the token. The form helpers set spinners, text and the insurance box directly on a form view.
 * Tests that reach step 3 read the stored tickets back through bookedTickets, which first pays a
 * bill for the same token.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Step 2 of the booking: the passenger forms, their totals and checks, the shared email, and
 * sending the passengers. Seats 35 to 41 of the shared bus are given back after each test; 42 to
 * 45 are paid for to read the booked passengers back and stay sold (PaymentTest uses 35 to 41).
 */
@RunWith(RobolectricTestRunner.class)
public class PassengersTest {
    /**
     * TestName supplies the running method's name, which token() turns into a machine ID that
     * differs for each test.
     */
    @Rule
    public TestName name = new TestName();
    private Booking booking;

    @Before
    public void setUp() {
        Host.start();
        // The token is delivered before the Booking is made, and tearDown passes the same token to
        // freeSeats so that the seats chosen in the test are given back.
        Host.deliverToken(token());
        booking = new Booking();
    }

    @After
    public void tearDown() {
        booking.close();
        Booking.freeSeats(token());
    }

    @Test
    public void oneTabPerChosenSeat() {
        // Three seats give tabs 1 to 3. Tab 4 is checked with assertFalse because a hidden tab may
        // be either GONE or INVISIBLE.
        booking.toPassengers(35, 36, 37);

        assertEquals(View.VISIBLE, booking.page(R.id.btn_passenger_1).getVisibility());
        assertEquals(View.VISIBLE, booking.page(R.id.btn_passenger_2).getVisibility());
        assertEquals(View.VISIBLE, booking.page(R.id.btn_passenger_3).getVisibility());
        assertFalse(booking.page(R.id.btn_passenger_4).getVisibility() == View.VISIBLE);
    }

    @Test
    public void userTypeShowsItsFareWithItsFee() {
        booking.toPassengers(38);
        View form = booking.passengerForm(0);

        // Position 1 of the user-type spinner is the child type and 0 is the adult. 16500 is the
        // child fare 16000 plus a 500 fee, and 33000 is the adult fare 32000 plus a 1000 fee, as
        // the summary in PaymentTest lists them.
        chooseType(form, 1);
        assertEquals("16500", total(form));
        chooseType(form, 0);
        assertEquals("33000", total(form));
    }

    @Test
    public void insuranceAddsTheInsuranceOfTheUserType() {
        booking.toPassengers(38);
        View form = booking.passengerForm(0);
        chooseType(form, 1);

        // Insurance adds the amount for the current type and follows a change of type: child 16500
        // + 250 = 16750, adult 33000 + 500 = 33500. Unticking takes the child back to 16500.
        insurance(form).performClick();
        assertEquals("16750", total(form));
        chooseType(form, 0);
        assertEquals("33500", total(form));
        chooseType(form, 1);
        assertEquals("16750", total(form));
        insurance(form).performClick();
        assertEquals("16500", total(form));
    }

    @Test
    public void newFormShowsTheAdultFareWithItsFee() {
        booking.toPassengers(38);

        // Before any type is chosen the form already counts as adult: 32000 + 1000 = 33000.
        assertEquals("33000", total(booking.passengerForm(0)));
    }

    @Test
    public void validationMessagesComeInTheCodesOrder() {
        booking.toPassengers(39);
        View form = booking.passengerForm(0);

        // Each assertRefused taps Next on the single form. All the emptiness checks (last name,
        // first name, register, email) come before the format checks. So the seven-digit register
        // is only reported once an email is present, and the eight-digit one then lets the bad
        // email reach its own message.
        assertRefused(R.string.error_empty_last_name);
        text(form, R.id.et_last_name, "Бат");
        assertRefused(R.string.error_empty_first_name);
        text(form, R.id.et_first_name, "Болд");
        assertRefused(R.string.error_empty_register);
        text(form, R.id.et_register, "1234567");
        assertRefused(R.string.error_empty_email);
        text(form, R.id.et_mail, "bold");
        assertRefused(R.string.error_invalid_register);
        text(form, R.id.et_register, "12345678");
        assertRefused(R.string.error_invalid_mail);
    }

    @Test
    public void invalidFormIsBroughtForward() {
        booking.toPassengers(40, 41);
        // Only the first of two forms is filled, so Next must stay on outer index 1 and turn the
        // inner pager to the second form, whose empty last name is the message shown.
        booking.fillPassenger(0, "Бат", "Болд", "12345678", "bold@example.mn");

        booking.click(R.id.btn_next);

        assertEquals(1, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertEquals(1, ((ViewPager) booking.page(R.id.view_pager_user_info)).getCurrentItem());
        assertEquals(booking.activity.getString(R.string.error_empty_last_name), content());
    }

    @Test
    public void emailIsSharedByTheFormsAndKept() {
        booking.toPassengers(40, 41);

        // The email typed in the first form is copied into the second when its tab is opened and
        // stored in preferences. It is then offered to the first form of a new Booking after this
        // one is closed.
        text(booking.passengerForm(0), R.id.et_mail, "saraa@example.mn");
        booking.click(R.id.btn_passenger_2);

        assertEquals("saraa@example.mn", mail(booking.passengerForm(1)));
        assertEquals("saraa@example.mn", SharedPreferencesUtil.getEmail(booking.activity));
        booking.close();
        booking = new Booking();
        assertEquals("saraa@example.mn", mail(booking.passengerForm(0)));
    }

    @Test
    public void nextSendsThePassengersAndMovesToStep3() {
        booking.toPassengers(44, 45);
        booking.fillPassenger(0, "Бат", "Болд", "12345678", "bold@example.mn");
        booking.fillPassenger(1, "Бат", "Сараа", "87654321", "bold@example.mn");
        // The second passenger gets the register letters У and Б, the child type and insurance.
        // The first keeps the defaults, which its ticket shows as the АА prefix, adult flag 0,
        // 33000 and no insurance.
        View child = booking.passengerForm(1);
        choose(child, R.id.spinner_alpha_1, "У");
        choose(child, R.id.spinner_alpha_2, "Б");
        chooseType(child, 1);
        insurance(child).performClick();

        booking.click(R.id.btn_next);
        // Sending goes to the server, so the test waits until the outer pager reaches index 2.
        // There Pay starts disabled until the accept box is ticked.
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 2);

        assertFalse(booking.activity.binding.btnNext.isEnabled());
        // Two tickets come back in seat order. Each register is the two chosen letters followed by
        // the typed digits.
        JsonArray tickets = bookedTickets(booking.page1().getBus().getId());
        assertEquals(2, tickets.size());
        assertPassenger(tickets.get(0).getAsJsonObject(), "44", "Бат", "Болд", "АА12345678", "0", "33000", "0");
        assertPassenger(tickets.get(1).getAsJsonObject(), "45", "Бат", "Сараа", "УБ87654321", "1", "16500", "250");
    }

    @Test
    public void secondBookingOfTheProcessSendsItsOwnSeat() {
        // Both bookings run under the same token. The read-back after the second finds only seat
        // 43, so the second send carries its own seat and not the seat of the closed first
        // booking.
        booking.toPassengers(42);
        booking.fillPassenger(0, "Бат", "Болд", "12345678", "bold@example.mn");
        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 2);
        booking.close();

        booking = new Booking();
        booking.toPassengers(43);
        booking.fillPassenger(0, "Бат", "Сараа", "87654321", "bold@example.mn");
        booking.click(R.id.btn_next);
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 2);

        JsonArray tickets = bookedTickets(booking.page1().getBus().getId());
        assertEquals(1, tickets.size());
        assertEquals("43", tickets.get(0).getAsJsonObject().get("seat_no").getAsString());
        assertEquals("Сараа", tickets.get(0).getAsJsonObject().get("passenger_fname").getAsString());
    }

    private String token() {
        return "token-passengers-" + name.getMethodName();
    }


    /** The tickets of this machine's latest booking at the stand-in, read back once its bill is paid. */
    private JsonArray bookedTickets(String trip) {
        // A bill of amount 1 is asked for under this token and marked paid on Host.server;
        // assertTrue fails the test if the server does not know the invoice id. The tickets are
        // then asked for by trip id under the same token.
        Map<String, String> bill = new HashMap<>();
        bill.put("amount", "1");
        bill.put("machine_ID", token());
        JsonObject invoice = ApplicationGPay.apiGsonService.getQpayBill(bill).toBlocking().first();
        assertTrue(Host.server.markPaid(invoice.get("invoice_id").getAsString()));
        Map<String, String> ask = new HashMap<>();
        ask.put("dispatcher_id", trip);
        ask.put("machine_ID", token());
        return ApplicationGPay.apiGsonService.getTicketDetail(ask).toBlocking().first();
    }

    /**
     * Every field is compared as a string, so totals and flags are given as text: is_child is "1"
     * for a child and "0" for an adult.
     */
    private static void assertPassenger(JsonObject ticket, String seat, String lastName, String firstName,
                                        String register, String isChild, String total, String insurance) {
        assertEquals(seat, ticket.get("seat_no").getAsString());
        assertEquals(lastName, ticket.get("passenger_lname").getAsString());
        assertEquals(firstName, ticket.get("passenger_fname").getAsString());
        assertEquals(register, ticket.get("register").getAsString());
        assertEquals(isChild, ticket.get("is_child").getAsString());
        assertEquals(total, ticket.get("total").getAsString());
        assertEquals(insurance, ticket.get("insurance").getAsString());
    }

    /** Next stays on step 2 and the dialog says why. */
    private void assertRefused(int message) {
        booking.click(R.id.btn_next);
        assertEquals(1, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertEquals(booking.activity.getString(message), content());
        // The dialog is dismissed so that the next call reads its own message and not this one.
        Booking.dialog().dismiss();
    }

    private static String content() {
        // The cast requires the latest dialog to be a MaterialDialog whenever this is called.
        return ((MaterialDialog) Booking.dialog()).getContentView().getText().toString();
    }

    private static void chooseType(View form, int position) {
        ((Spinner) form.findViewById(R.id.spinner_user_type)).setSelection(position);
        // The condition is already true, so this wait only gives pending work, such as the
        // spinner's selection callback, a turn before the total is read.
        Host.await(() -> true);
    }

    private static void choose(View form, int spinnerId, String letter) {
        Spinner spinner = form.findViewById(spinnerId);
        // Booking.indexOf finds the spinner position holding the letter, so tests name letters
        // rather than positions.
        spinner.setSelection(Booking.indexOf(spinner, letter));
        Host.await(() -> true);
    }

    private static CheckBox insurance(View form) {
        return form.findViewById(R.id.checkbox_assurance);
    }

    private static String total(View form) {
        return ((TextView) form.findViewById(R.id.tv_total)).getText().toString();
    }

    private static String mail(View form) {
        return ((EditText) form.findViewById(R.id.et_mail)).getText().toString();
    }

    private static void text(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
