/*
 * Fills one ticket page with passenger, carrier, trip, price and QR code details for a single
 * bill. newInstance packs the bill and its transaction into the fragment arguments; onCreateView
 * reads them back and setValues writes them into the bound views. The ticket QR bitmap built in
 * setValues is kept in a field, so the print button can hand it to a DialogTicket that is created
 * on the first press and reused afterwards.
 */
package mn.smartitsystem.gpay.left_menu.fragment_tsn_history;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentBillBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogTicket;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelTransactionList;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelBill;

import net.glxn.qrgen.android.QRCode;

public class FragmentBill extends Fragment {

    private FragmentBillBinding binding;
    /**
     * Created on the first print press, then shown again on later presses.
     */
    private DialogTicket ticket;
    /**
     * Assigned on both QR branches of setValues, so it is set before the print button can be
     * pressed.
     */
    private Bitmap qrCode;

    /**
     * Both objects travel in the argument Bundle, so they are still there when the system
     * recreates the fragment.
     */
    public static FragmentBill newInstance(ModelBill bill, ModelTransactionList transaction) {
        FragmentBill fragment = new FragmentBill();
        Bundle args = new Bundle();
        args.putSerializable("bill", bill);
        args.putSerializable("transaction", transaction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill, container, false);
        // Without arguments no field is filled, and the layout keeps its default contents.
        if (getArguments() != null) {
            ModelBill bill = (ModelBill) getArguments().getSerializable("bill");
            ModelTransactionList transactionList = (ModelTransactionList) getArguments().getSerializable("transaction");
            setValues(bill, transactionList);
        }
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    void setValues(ModelBill bill, ModelTransactionList transaction) {
        // The last name comes first, then the first name.
        String fullName = bill.getPassenger_lname() + " " + bill.getPassenger_fname();
        binding.tvTicketNumber.setText("№:" + bill.getTicket_id());
        binding.tvPassengerName.setText(fullName);
        binding.tvPassengerRegister.setText(bill.getRegister());
        binding.tvTransporterName.setText(transaction.getDriverName());
        // The car number is wrapped in slashes, so 1234 shows as "/1234/".
        String carNumber = "/" + transaction.getCarNumber() + "/";
        binding.tvTransporterNumber.setText(carNumber);
        binding.tvTripNumber.setText(transaction.getDispatcherId());
        String seatNo = bill.getSeat_no();
        binding.tvSeatNumber.setText(seatNo);
        // Same date cut as the history list: the date up to the first space plus "HH:mm".
        String time = transaction.getOutDate().substring(0, transaction.getOutDate().indexOf(' ')) + " " + change24HourFormat(transaction.getOutDate());
        binding.tvTripStartTime.setText(time);
        binding.tvTripStartStop.setText(transaction.getStartStopName());
        binding.tvTripDirection.setText(transaction.getDirectionName());
        // Both parts are parsed as int, and a value that is not a number throws
        // NumberFormatException. With price8 100 and price92 50 this shows "150₮".
        int taxPrice = Integer.parseInt(bill.getPrice8()) + Integer.parseInt(bill.getPrice92());
        // Adds the insurance and the service duty to the bill total. With 20000, 500 and 300 this
        // shows "20800₮".
        int totalPrice = Integer.parseInt(bill.getTotal()) + Integer.parseInt(bill.getInsurance()) + Integer.parseInt(bill.getEdou_duty());
        binding.tvTaxPrice.setText(String.valueOf(taxPrice) + "₮");
        binding.tvInsurance.setText(bill.getInsurance() + "₮");
        binding.tvService.setText(bill.getEdou_duty() + "₮");
        binding.tvTotalPrice.setText(String.valueOf(totalPrice) + "₮");
        binding.tvTtd.setText("   " + bill.getBillId());
        binding.tvLottery.setText(bill.getLottery());
        // The lottery price shows price8, the same value that makes up part of taxPrice above.
        binding.tvLotteryPrice.setText("   " + bill.getPrice8() + "₮");
        // This QR code is shown only when its data is neither null nor empty; otherwise its view
        // is removed from the layout.
        if (bill.getQrdata() != null && !bill.getQrdata().equals("")) {
            Bitmap myBitmap = QRCode.from(bill.getQrdata()).bitmap();
            binding.ivQrEbarimt.setVisibility(View.VISIBLE);
            binding.ivQrEbarimt.setImageBitmap(myBitmap);
        } else {
            binding.ivQrEbarimt.setVisibility(View.GONE);
        }
        // The ticket QR code is always shown. Only a null value makes it fall back to encoding the
        // ticket id.
        if (bill.getTicket_qr_data() != null) {
            qrCode = QRCode.from(bill.getTicket_qr_data()).bitmap();
            binding.ivQrCode.setVisibility(View.VISIBLE);
            binding.ivQrCode.setImageBitmap(qrCode);
        } else {
            qrCode = QRCode.from(bill.getTicket_id()).bitmap();
            binding.ivQrCode.setVisibility(View.VISIBLE);
            binding.ivQrCode.setImageBitmap(qrCode);
        }
        binding.btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with the bitmap held at the first press, and the same dialog
                // is reused on later presses.
                if (ticket == null) {
                    ticket = new DialogTicket(getContext(), qrCode);
                }
                ticket.show();
            }
        });
    }

    /**
     * Converts times the same way as the history list: "M/d/yyyy h:mm:ss a" becomes "HH:mm", and a
     * parse failure gives "".
     */
    public String change24HourFormat(String time) {
        try {
            DateFormat inFormat = new SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.ENGLISH);
            Date date = inFormat.parse(time);
            SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            return outFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
