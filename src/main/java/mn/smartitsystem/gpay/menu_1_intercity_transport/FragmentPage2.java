/*
 * Collects details for up to four passengers and submits them as a seat-hold request. A
 * TransportEvent arriving on the EventBus, received only between onStart and onStop, sets how many
 * passengers there are and which of the four jump buttons show. isValid, getPassengers and
 * holdPassengersRequest all read that count, so an event must have arrived before any of them is
 * called. Each passenger is one FragmentUserInfo page in an inner view pager.
 * holdPassengersRequest turns the bus and passenger data into a nested map, posts it on an IO
 * thread, and on success moves the caller's outer pager to its third page.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentIntercityTransportPage2Binding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.adapter.AdapterUserInfoViewPager;
import mn.smartitsystem.gpay.menu_1_intercity_transport.custom_views.NonSwipeableViewPager;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelPassenger;
import mn.smartitsystem.gpay.utils.DialogUtil;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentPage2 extends Fragment implements View.OnClickListener {

    /**
     * Cached instance handed out by newInstance. It lives until release clears it, so every call
     * in between gets the same fragment and its state.
     */
    private static FragmentPage2 instance;
    private FragmentIntercityTransportPage2Binding binding;

    private AdapterUserInfoViewPager adapterViewPager;
    private TransportEvent transportEvent;

    private MaterialDialog loadingDialog;

    /**
     * Set by holdPassengersRequest, but the request callbacks use the method parameter they
     * capture rather than this field.
     */
    private NonSwipeableViewPager viewPagerTransport;

    public FragmentPage2() {
    }

    public static FragmentPage2 newInstance() {
        if (instance == null)
            instance = new FragmentPage2();

        return instance;
    }

    public void release() {
        instance = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intercity_transport_page2,
                container, false);

        initOnClickListeners();
        initViewPager();

        return binding.getRoot();
    }


    private void initViewPager() {
        adapterViewPager = new AdapterUserInfoViewPager(getChildFragmentManager());
        // Keeps every page alive off-screen, so each passenger form keeps its views and typed data
        // while the user moves between pages.
        binding.viewPagerUserInfo.setOffscreenPageLimit(adapterViewPager.getCount());
        binding.viewPagerUserInfo.setAdapter(adapterViewPager);
        binding.viewPagerUserInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs each time a page becomes current, so setEmail is called for button jumps and
            // for the jump that isValid makes.
            @Override
            public void onPageSelected(int position) {
                ((FragmentUserInfo) adapterViewPager.getItem(position)).setEmail();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initOnClickListeners() {
        binding.btnPassenger1.setOnClickListener(this);
        binding.btnPassenger2.setOnClickListener(this);
        binding.btnPassenger3.setOnClickListener(this);
        binding.btnPassenger4.setOnClickListener(this);
    }

    /**
     * Returns true only when each of the first passengerCount pages reports valid, and returns
     * true when the count is zero. Otherwise it animates to the last invalid page it found. For
     * example, with three passengers where pages 0 and 2 are invalid, it shows page 2.
     */
    public boolean isValid() {
        int validNum = 0;
        int invalidPosition = 0;
        for (int i = 0; i < transportEvent.getPassengerCount(); i++) {
            if (((FragmentUserInfo) adapterViewPager.getItem(i)).isValid())
                validNum++;
            else invalidPosition = i;
        }
        if (validNum == transportEvent.getPassengerCount())
            return true;
        else {
            binding.viewPagerUserInfo.setCurrentItem(invalidPosition, true);
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread, so button visibility can be changed directly. It also replaces
     * the stored event that the other methods read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassengerSelected(TransportEvent event) {
        transportEvent = event;
        // INVISIBLE keeps each hidden button's space in the layout. A count outside 0 to 4 matches
        // no case and leaves visibility as it was.
        switch (transportEvent.getPassengerCount()) {
            case 0:
                binding.btnPassenger1.setVisibility(View.INVISIBLE);
                binding.btnPassenger2.setVisibility(View.INVISIBLE);
                binding.btnPassenger3.setVisibility(View.INVISIBLE);
                binding.btnPassenger4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.btnPassenger1.setVisibility(View.VISIBLE);
                binding.btnPassenger2.setVisibility(View.INVISIBLE);
                binding.btnPassenger3.setVisibility(View.INVISIBLE);
                binding.btnPassenger4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.btnPassenger1.setVisibility(View.VISIBLE);
                binding.btnPassenger2.setVisibility(View.VISIBLE);
                binding.btnPassenger3.setVisibility(View.INVISIBLE);
                binding.btnPassenger4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding.btnPassenger1.setVisibility(View.VISIBLE);
                binding.btnPassenger2.setVisibility(View.VISIBLE);
                binding.btnPassenger3.setVisibility(View.VISIBLE);
                binding.btnPassenger4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                binding.btnPassenger1.setVisibility(View.VISIBLE);
                binding.btnPassenger2.setVisibility(View.VISIBLE);
                binding.btnPassenger3.setVisibility(View.VISIBLE);
                binding.btnPassenger4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a new list on each call, asking the first passengerCount pages for their passenger in
     * page order. The hold request uses that same order to pick seats and ticket ids.
     */
    public List<ModelPassenger> getPassengers() {
        List<ModelPassenger> passengers = new ArrayList<>();

        for (int i = 0; i < transportEvent.getPassengerCount(); i++) {
            passengers.add(((FragmentUserInfo) adapterViewPager.getItem(i)).getPassenger());
        }

        return passengers;
    }

    @Override
    public void onClick(View v) {
        // Any click restarts CancelSitService's timer by cancelling and then starting it, but only
        // while the service flag says it has started.
        if (CancelSitService.isStart) {
            CancelSitService.timer.cancel();
            CancelSitService.timer.start();
        }
        switch (v.getId()) {
            case R.id.btn_passenger_1:
                binding.viewPagerUserInfo.setCurrentItem(0, true);
                break;
            case R.id.btn_passenger_2:
                binding.viewPagerUserInfo.setCurrentItem(1, true);
                break;
            case R.id.btn_passenger_3:
                binding.viewPagerUserInfo.setCurrentItem(2, true);
                break;
            case R.id.btn_passenger_4:
                binding.viewPagerUserInfo.setCurrentItem(3, true);
                break;
        }
    }

    /**
     * busSeats and ticketIds, when not empty, are read by passenger index, so each needs at least
     * as many entries as there are passengers. Numeric bus fields go through Integer.parseInt,
     * which throws NumberFormatException on non-numeric text. With no passengers, nothing is sent
     * and no dialog appears.
     */
    @SuppressLint("HardwareIds")
    public void holdPassengersRequest(ModelBus bus, List<Map<String, String>> busSeats, List<String> ticketIds, NonSwipeableViewPager viewPagerTransport, Button btnNext) {
        this.viewPagerTransport = viewPagerTransport;
        // Falls back to the device id when no token is stored
        String machineId = SharedPreferencesUtil.getToken(getContext()).isEmpty() ?
                Settings.Secure.getString(getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID) : SharedPreferencesUtil.getToken(getContext());
        Map<String, Object> holdPassengerRequest = new HashMap<>();
        holdPassengerRequest.put("direction_id", Integer.parseInt(bus.getDirectionId()));
        holdPassengerRequest.put("start_stop_id", Integer.parseInt(bus.getDirectionStartStopId()));
        holdPassengerRequest.put("end_stop_id", Integer.parseInt(bus.getDirectionEndStopId()));
        holdPassengerRequest.put("out_date", bus.getLeaveDate());
        holdPassengerRequest.put("machine_ID", machineId);

        // Bus details are nested under dispatcher_info, with the dispatcher id taken from
        // bus.getId().
        Map<String, Object> dispatcherInfo = new HashMap<>();
        dispatcherInfo.put("dispatcher_id", Integer.parseInt(bus.getId()));
        dispatcherInfo.put("car_type_id", Integer.parseInt(bus.getCarTypeId()));
        dispatcherInfo.put("car_type_name", bus.getCarTypeName());
        dispatcherInfo.put("car_number", bus.getCarNumber());
        dispatcherInfo.put("model_name", bus.getModelName());
        dispatcherInfo.put("driver_name", bus.getDriverName());
        dispatcherInfo.put("company_id", bus.getCompanyId());
        dispatcherInfo.put("company_name", bus.getCompanyName());
        dispatcherInfo.put("phone", bus.getPhone());

        holdPassengerRequest.put("dispatcher_info", dispatcherInfo);

        if (!getPassengers().isEmpty()) {
            // The first passenger's email is sent once for the whole booking.
            holdPassengerRequest.put("email", getPassengers().get(0).getEmail());

            JsonArray passengerDetails = new JsonArray();

            for (int i = 0; i < getPassengers().size(); i++) {
                int price;
                ModelPassenger passenger = getPassengers().get(i);
                // Fare is the base price plus the per-passenger fee. For example, an adult price
                // of 25000 with a fee of 500 gives 25500.
                if (passenger.isAdult()) {
                    price = Integer.parseInt(bus.getPrice()) + bus.getAdultFee();
                } else
                    price = Integer.parseInt(bus.getChildprice()) + bus.getChildFee();

                JsonObject passengerDetail = new JsonObject();
                passengerDetail.addProperty("is_child", passenger.isAdult() ? "0" : "1");
                passengerDetail.addProperty("register", passenger.getRegisterNumber());
                passengerDetail.addProperty("passenger_lname", passenger.getLastName());
                passengerDetail.addProperty("passenger_fname", passenger.getFirstName());
                // Splits the fare into 92 and 8 percent parts with integer division: 25500 gives
                // 23460 and 2040. Division truncates, so a fare of 101 gives 92 and 8, which add
                // up to 100.
                passengerDetail.addProperty("price92", String.valueOf((price * 92) / 100));
                passengerDetail.addProperty("price8", String.valueOf((price * 8) / 100));
                passengerDetail.addProperty("total", String.valueOf(price));
                // Sends the bus's adult or child insurance amount when the passenger has
                // insurance, and the string 0 otherwise.
                passengerDetail.addProperty("insurance", passenger.isHaveInsurance() ? (passenger.isAdult() ? bus.getInsurance() : bus.getChildinsurance()) : "0");
                Date currentTime = Calendar.getInstance().getTime();
                // The settlement number is the device's current date as eight digits (year, month,
                // day), taken as each passenger detail is built.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                String settlementNum = formatter.format(currentTime);
                // edou_duty repeats the fee that was added to the fare above.
                passengerDetail.addProperty("edou_duty", String.valueOf(passenger.isAdult() ? bus.getAdultFee() : bus.getChildFee()));
                passengerDetail.addProperty("settlement_num", settlementNum);
                if (!ticketIds.isEmpty())
                    passengerDetail.addProperty("ticket_id", ticketIds.get(i));
                if (!busSeats.isEmpty()) {

                    passengerDetail.addProperty("seat_no", String.valueOf(busSeats.get(i).get("seat_no")));
                }
                passengerDetails.add(passengerDetail);
            }

            holdPassengerRequest.put("passenger_details", passengerDetails);

            // Created on first use and reused for later requests and retries.
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.getLoadingDialog(getActivity());
            }
            loadingDialog.show();
            // The call runs on an IO thread and its results arrive on the main thread, so the
            // callbacks can touch views.
            ApplicationGPay.apiGsonService.holdPassenger(holdPassengerRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            // Success is judged by completion alone, since onNext only logs the
                            // body. Completion disables the next button and moves the outer pager
                            // to index 2.
                            btnNext.setEnabled(false);
                            viewPagerTransport.setCurrentItem(2, true);
                            loadingDialog.dismiss();
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.e("hold passenger error", String.valueOf(e));
                            DialogUtil.showDialog(getActivity(), getString(R.string.error_connection), getString(R.string.btn_text_retry), new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    // Retry reruns the whole method with the same arguments, so
                                    // passenger data is read again from the forms at that moment.
                                    holdPassengersRequest(bus, busSeats, ticketIds, viewPagerTransport, btnNext);
                                }
                            });
                            loadingDialog.dismiss();
                        }
                        @Override
                        public void onNext(String response) {
                            Log.e("hold passenger", response);
                        }
                    });
        }

    }


}
