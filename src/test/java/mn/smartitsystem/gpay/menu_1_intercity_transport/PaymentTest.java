/*
 * Drives step 3 through Booking after step 2 is filled, and checks the Pay button, the dialogs
 * that follow it and the way back. toPayment fills one adult per seat and waits for step 3.
 * askReady ticks the accept box and taps Pay. pay answers yes, closes the summary with
 * Booking.done and waits for the dialog with the bank list. Each test uses its own token from its
 * method name, under which Host.server lists the invoices asked for, and tearDown frees the seats
 * held under it. Bank links are checked through Robolectric's shadows of the package manager, the
 * application and Toast.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.Host;
import mn.smartitsystem.gpay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Step 3 of the booking: the accept box, the ready question, the price summary, the QPay bill and
 * its links, finishing, and stepping back. Seats 35 to 41 of the shared bus, given back after each
 * test (PassengersTest pays for 42 to 45).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Rule
    public TestName name = new TestName();
    private Booking booking;

    @Before
    public void setUp() {
        Host.start();
        Host.deliverToken(token());
        booking = new Booking();
    }

    @After
    public void tearDown() {
        booking.close();
        // The seats taken in the test are given back under the same token, so later tests can use
        // the same seat numbers again.
        Booking.freeSeats(token());
    }

    @Test
    public void acceptBoxEnablesPay() {
        toPayment(35);
        // At step 3 Next reads Pay and stays disabled until the accept box is ticked; unticking
        // disables it again.
        assertFalse(booking.activity.binding.btnNext.isEnabled());
        assertEquals(booking.activity.getString(R.string.btn_text_pay), booking.activity.binding.btnNext.getText().toString());

        accept().performClick();
        assertTrue(booking.activity.binding.btnNext.isEnabled());
        accept().performClick();
        assertFalse(booking.activity.binding.btnNext.isEnabled());
    }

    @Test
    public void checkAnswerOfTheReadyQuestionStepsBackToThePassengers() {
        toPayment(36);

        MaterialDialog ready = askReady();
        assertEquals(booking.activity.getString(R.string.warning_are_you_ready), ready.getContentView().getText().toString());
        // The ready question's negative button is labelled Check. Choosing it closes the question
        // and returns the outer pager to index 1, the passenger step.
        assertEquals(booking.activity.getString(R.string.btn_text_check), ready.getActionButton(DialogAction.NEGATIVE).getText().toString());
        ready.getActionButton(DialogAction.NEGATIVE).performClick();
        Host.await(() -> true);

        assertFalse(ready.isShowing());
        assertEquals(1, booking.activity.binding.viewPagerTransport.getCurrentItem());
    }

    @Test
    public void summaryCountsPassengersAndInsuranceWithTheBusPrices() {
        // Two adults and one child; the first adult and the child are insured. Adults 2 x 32000 =
        // 64000, child 16000, adult insurance 500, child insurance 250, service 2 x 1000 + 500 =
        // 2500, total 64000 + 16000 + 500 + 250 + 2500 = 83250.
        toStep2(37, 38, 39);
        fill(0, false, true);
        fill(1, false, false);
        fill(2, true, true);
        toStep3();

        // Answering yes to the ready question opens the summary dialog that summary() reads.
        askReady().getActionButton(DialogAction.POSITIVE).performClick();
        Host.await(() -> true);

        assertEquals("32000", summary(R.id.tv_adult_price));
        assertEquals(" x 2", summary(R.id.tv_adult_count));
        assertEquals("64000", summary(R.id.tv_adult_total));
        assertEquals("16000", summary(R.id.tv_kid_price));
        assertEquals(" x 1", summary(R.id.tv_kid_count));
        assertEquals("16000", summary(R.id.tv_kid_total));
        assertEquals("500", summary(R.id.tv_insurance_price));
        assertEquals(" x 1", summary(R.id.tv_insurance_count));
        assertEquals("500", summary(R.id.tv_insurance_total));
        assertEquals("250", summary(R.id.tv_kid_insurance_price));
        assertEquals(" x 1", summary(R.id.tv_kid_insurance_count));
        // The child insurance total is trimmed, so its text may carry surrounding spaces.
        assertEquals("250", summary(R.id.tv_kid_insurance_total).trim());
        assertEquals("2500", summary(R.id.tv_service_total));
        assertEquals("83250", summary(R.id.tv_total_price));
    }

    @Test
    public void payAsksForTheBillAndShowsItsQrAndBankLinks() {
        toPayment(40);

        pay();

        // Paying asks for exactly one bill under this token. The first list item is the QR code,
        // drawn 240 pixels wide, followed by the five bank rows in order, hence a count of six.
        assertEquals(1, Host.server.invoiceIds(token()).size());
        RecyclerView links = links();
        ImageView qr = links.getChildAt(0).findViewById(R.id.iv_qr_code);
        assertEquals(240, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        String[] banks = {"Khan bank", "State bank", "Xac bank", "Trade and Development bank", "Most money"};
        assertEquals(banks.length + 1, links.getAdapter().getItemCount());
        for (int i = 0; i < banks.length; i++) {
            assertEquals(banks[i], ((TextView) links.getChildAt(i + 1).findViewById(R.id.tv_pay_name)).getText().toString());
        }
    }

    @Test
    public void bankLinkOpensItsAppWithTheBill() {
        ComponentName bank = new ComponentName("mn.khanbank", "mn.khanbank.QPay");
        // A bank activity that answers VIEW intents with the khanbank scheme is registered before
        // paying, so the bank link resolves to it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("khanbank");
        shadowOf(booking.activity.getPackageManager()).addActivityIfNotPresent(bank);
        shadowOf(booking.activity.getPackageManager()).addIntentFilterForActivity(bank, filter);
        toPayment(41);
        pay();

        // Child 1 is the first bank row, after the QR item.
        links().getChildAt(1).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The bill text joins QPAY, the invoice id and the amount 33000 (one adult, 32000 + 1000)
        // with bars, and is URL-encoded into the qPay_QRcode parameter.
        String bill = "QPAY|" + Host.server.invoiceIds(token()).get(0) + "|33000";
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("khanbank://q?qPay_QRcode=" + URLEncoder.encode(bill, StandardCharsets.UTF_8), opened.getDataString());
    }

    @Test
    public void bankLinkWithoutAppShowsAToast() {
        toPayment(35);
        pay();

        // Here no activity answers the khanbank scheme, so nothing is started and the error toast
        // is shown instead.
        links().getChildAt(1).performClick();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(booking.activity.getString(R.string.error_activity_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishAsksAndCancelKeepsTheBookingOpen() {
        toPayment(36);
        pay();

        // The check button of the pay dialog asks the finish question; at that point the activity
        // is not finishing.
        Booking.dialog().findViewById(R.id.btn_check_pay).performClick();
        MaterialDialog question = (MaterialDialog) Booking.dialog();
        assertEquals(booking.activity.getString(R.string.warning_finish_pay), question.getContentView().getText().toString());
        assertEquals(booking.activity.getString(R.string.btn_text_finish), question.getActionButton(DialogAction.POSITIVE).getText().toString());
        assertFalse(booking.activity.isFinishing());
        // Cancelling leaves the activity open, and Next shows the pay dialog again with its bank
        // list. The server still holds one invoice, so no second bill is asked for.
        question.getActionButton(DialogAction.NEGATIVE).performClick();

        assertFalse(question.isShowing());
        assertFalse(booking.activity.isFinishing());
        booking.click(R.id.btn_next);
        assertTrue(Booking.dialog().isShowing());
        assertTrue(Booking.dialog().findViewById(R.id.rv_pay) != null);
        assertEquals(1, Host.server.invoiceIds(token()).size());
    }

    @Test
    public void previousStepsBackBeforeTheBill() {
        toPayment(37);

        // Before any bill, Previous returns to index 1 and re-enables Next, which step 3 had
        // disabled.
        booking.click(R.id.btn_pre);

        assertEquals(1, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertTrue(booking.activity.binding.btnNext.isEnabled());
    }

    @Test
    public void backStepsBackBeforeTheBill() {
        toPayment(38);

        // Before the bill, Back acts like Previous: index 1, and the activity stays open.
        booking.activity.onBackPressed();
        Host.await(() -> true);

        assertEquals(1, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertFalse(booking.activity.isFinishing());
    }

    @Test
    public void previousIsRefusedOnceTheBillIsAsked() {
        toPayment(39);
        pay();
        // Cancelling the pay dialog leaves step 3, with Previous swapped for its disabled look.
        Booking.dialog().cancel();

        assertEquals(View.GONE, booking.page(R.id.btn_pre).getVisibility());
        assertEquals(View.VISIBLE, booking.page(R.id.btn_pre_disabled).getVisibility());
        // Clicking Previous is still refused: the pager stays at index 2 and the error_back toast
        // appears.
        booking.click(R.id.btn_pre);

        assertEquals(2, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertEquals(booking.activity.getString(R.string.error_back), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backIsRefusedOnceTheBillIsAsked() {
        toPayment(40);
        pay();
        Booking.dialog().cancel();

        // Once a bill exists, Back is refused the same way: index 2, the activity stays open, and
        // the same toast appears.
        booking.activity.onBackPressed();
        Host.await(() -> true);

        assertEquals(2, booking.activity.binding.viewPagerTransport.getCurrentItem());
        assertFalse(booking.activity.isFinishing());
        assertEquals(booking.activity.getString(R.string.error_back), ShadowToast.getTextOfLatestToast());
    }

    private String token() {
        return "token-payment-" + name.getMethodName();
    }

    /** Step 3 for one adult without insurance. */
    private void toPayment(int seat) {
        toStep2(seat);
        toStep3();
    }

    private void toStep2(int... seats) {
        booking.toPassengers(seats);
        for (int i = 0; i < seats.length; i++) {
            // Each passenger gets a distinct first name and the register "1234567" plus its index.
            // That makes eight digits, such as 12345670, which passes the length check that seven
            // digits fail.
            booking.fillPassenger(i, "Бат", "Зорчигч" + (i + 1), "1234567" + i, "bat@example.mn");
        }
    }

    private void toStep3() {
        booking.click(R.id.btn_next);
        // Sending the passengers is awaited until the outer pager shows index 2.
        Host.await(() -> booking.activity.binding.viewPagerTransport.getCurrentItem() == 2);
    }

    private void fill(int index, boolean child, boolean insured) {
        View form = booking.passengerForm(index);
        ((Spinner) form.findViewById(R.id.spinner_user_type)).setSelection(child ? 1 : 0);
        Host.await(() -> true);
        if (insured) ((CheckBox) form.findViewById(R.id.checkbox_assurance)).performClick();
    }

    private CheckBox accept() {
        return (CheckBox) booking.page(R.id.accept_check_box);
    }

    /** Ticks the accept box and taps Pay: the ready question. */
    private MaterialDialog askReady() {
        accept().performClick();
        booking.click(R.id.btn_next);
        // The cast holds because the latest dialog at this point is the ready question.
        return (MaterialDialog) Booking.dialog();
    }

    /** Answers the ready question and pays from the summary; waits for the pay dialog. */
    private void pay() {
        askReady().getActionButton(DialogAction.POSITIVE).performClick();
        Host.await(() -> true);
        // Booking.done closes the summary. Waiting for rv_pay makes later reads of
        // Booking.dialog() see the pay dialog and not the summary.
        Booking.done();
        Host.await(() -> Booking.dialog().findViewById(R.id.rv_pay) != null);
    }

    private static String summary(int id) {
        // Reads from the latest dialog, so it is only valid while the summary is showing.
        return ((TextView) Booking.dialog().findViewById(id)).getText().toString();
    }

    private static RecyclerView links() {
        RecyclerView links = Booking.dialog().findViewById(R.id.rv_pay);
        // The list is measured and laid out by hand so that it creates child views. getChildAt
        // then reaches only the items that fit in the 1000 by 3000 area.
        links.measure(0, 0);
        links.layout(0, 0, 1000, 3000);
        return links;
    }
}
