/*
 * Shows the price summary for a booking and, on confirm, asks for a QPay bill. setPassengerList
 * counts adults, children and the insured of each kind. setBus then turns those counts and the bus
 * prices into line totals and the grand total kept in totalPrice. The done button sends totalPrice
 * with a machine id to GetQpayBill, whose answer goes to the listener given to the constructor,
 * and then tells the PayBtnClickListener. setPassengerList has to run before setBus, which reads
 * the list and the insurance counts.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogResultBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage1;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelPassenger;
import mn.smartitsystem.gpay.network.request.GetQpayBill;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

public class DialogResult {

    private MaterialDialog resultDialog;
    private DialogResultBinding binding;
    private List<ModelPassenger> passengerList;
    /**
     * Grand total from the last setBus call, sent as the amount; it stays 0 if setBus has not run.
     */
    private int totalPrice;
    /**
     * Insured adults and children, counted by setPassengerList and priced by setBus.
     */
    private int adultIns = 0, kidIns = 0;

    public DialogResult(Context context, GetQpayBill.GetQpayBillListener listener, PayBtnClickListener clickListener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_result, null, false);
        resultDialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .cancelable(true)
                .autoDismiss(false)
                .build();
        binding.btnDone.setOnClickListener(v -> {
            if (CancelSitService.isStart) {
                CancelSitService.timer.cancel();
                CancelSitService.timer.start();
            }
            String id;
            // The saved token serves as the machine id; when it is empty the device's ANDROID_ID
            // is sent instead.
            if (SharedPreferencesUtil.getToken(context).isEmpty()) {
                id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } else {
                id = SharedPreferencesUtil.getToken(context);
            }
            Map<String, String> map = new HashMap<>();
            map.put("amount", String.valueOf(totalPrice));
            map.put("machine_ID", id);
            // Only the first held ticket id goes with the request; with none held the key is left
            // out of the map.
            if (!FragmentPage1.holdedTicketIds.isEmpty()) {
                map.put("ticket_id", FragmentPage1.holdedTicketIds.get(0));
            }
            // The bill request starts before the dialog closes, and its result arrives at
            // listener.
            GetQpayBill.getQpayBill(listener, map);

            resultDialog.dismiss();
            clickListener.onPayBtnClicked();
        });
    }

    public void show() {
        resultDialog.show();
    }

    public void setPassengerList(List<ModelPassenger> passengerList) {
        // The counters are reset so a second call does not add to the counts of the first.
        adultIns = 0;
        kidIns = 0;
        this.passengerList = passengerList;
        int adultCount = 0, kidCount = 0;
        for (int i = 0; i < passengerList.size(); i++) {
            ModelPassenger passenger = passengerList.get(i);
            if (passenger.isAdult()) {
                adultCount++;
                if (passenger.isHaveInsurance()) {
                    adultIns++;
                }
            } else {
                kidCount++;
                if (passenger.isHaveInsurance()) {
                    kidIns++;
                }
            }
        }
        binding.tvAdultCount.setText(" x " + adultCount);
        binding.tvKidCount.setText(" x " + kidCount);
    }

    /**
     * Needs setPassengerList first. Prices come as strings, and Integer.parseInt throws
     * NumberFormatException if one is not a plain integer. Example: 2 adults (one insured) and 1
     * child, price 20000, child price 10000, adult fee 500, child fee 300 and insurance 1000 give
     * 40000 + 10000 + 1000 + 0 + 1300 = 52300.
     */
    public void setBus(ModelBus bus) {
        int adultPrice = Integer.parseInt(bus.getPrice());
        int kidPrice = Integer.parseInt(bus.getChildprice());
        binding.tvAdultPrice.setText(String.valueOf(adultPrice));
        binding.tvKidPrice.setText(String.valueOf(kidPrice));
        // The insurance prices are shown as received, but they are parsed below to compute the
        // totals.
        binding.tvInsurancePrice.setText(bus.getInsurance());
        binding.tvKidInsurancePrice.setText(bus.getChildinsurance());
        int adultTFullPrice = 0, kidTFullPrice = 0, serviceFullPrice = 0;
        for (int i = 0; i < passengerList.size(); i++) {
            ModelPassenger passenger = passengerList.get(i);
            if (passenger.isAdult()) {
                adultTFullPrice += adultPrice;
                serviceFullPrice += bus.getAdultFee();
            } else {
                kidTFullPrice += kidPrice;
                serviceFullPrice += bus.getChildFee();
            }
        }
        binding.tvAdultTotal.setText(String.valueOf(adultTFullPrice));
        binding.tvKidTotal.setText(String.valueOf(kidTFullPrice));


        String s1 = " x " + adultIns, s2 = " x " + kidIns;
        binding.tvInsuranceCount.setText(s1);
        Log.d("TEST", s2);
        binding.tvKidInsuranceCount.setText(s2);

        int adultIFullPrice = adultIns * Integer.parseInt(bus.getInsurance()),
                kidIFullPrice = kidIns * Integer.parseInt(bus.getChildinsurance());

        binding.tvInsuranceTotal.setText(String.valueOf(adultIFullPrice));
        binding.tvKidInsuranceTotal.setText(kidIFullPrice + "\n");

        binding.tvServiceTotal.setText(String.valueOf(serviceFullPrice));

        totalPrice = adultTFullPrice + kidTFullPrice + adultIFullPrice + kidIFullPrice + serviceFullPrice;
        binding.tvTotalPrice.setText(String.valueOf(totalPrice));
    }

    public interface PayBtnClickListener {
        void onPayBtnClicked();
    }
}
