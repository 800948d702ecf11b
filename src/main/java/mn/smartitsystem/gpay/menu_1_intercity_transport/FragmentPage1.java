/*
 * First step of an intercity bus booking: the user picks a start stop, a destination, a departure
 * and seats through four dialogs, and this fragment keeps those choices as each dialog calls back.
 * Choosing a destination requests the schedule, choosing a bus requests its empty seats, and
 * choosing a different start, stop or bus clears the later choices. holdSitsRequest asks the
 * server to hold the chosen seats. onHeld stores the returned ticket ids, drops seats that failed,
 * restarts CancelSitService's timer and moves the pager on only when every seat was held. Seat
 * counts are posted on EventBus as TransportEvent, and cancelHeldSits releases holds for seats the
 * user no longer wants.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentIntercityTransportPage1Binding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.custom_views.NonSwipeableViewPager;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogFrom;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogSit;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogTo;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogWhen;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDAimag;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDStop;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelLeaveDay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelProvince;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelStop;
import mn.smartitsystem.gpay.network.request.CancelSit;
import mn.smartitsystem.gpay.network.request.GetEmptySits;
import mn.smartitsystem.gpay.network.request.GetScheduleList;
import mn.smartitsystem.gpay.network.request.HoldSit;
import mn.smartitsystem.gpay.utils.DialogUtil;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class FragmentPage1 extends Fragment implements View.OnClickListener, DialogFrom.StartSelectedListener,
        DialogTo.StopSelectedListener, DialogSit.SitSelectedListener, GetScheduleList.GetScheduleListener,
        DialogWhen.ListenerBusSelected, GetEmptySits.GetEmptySitsListener, HoldSit.HoldSitListener {
    /**
     * The start stop. initButtons sets it to a default before any click, so the start checks in
     * onClick and isValid pass until a dialog replaces it.
     */
    private ModelStop modelStart;
    /**
     * The destination stays null until onStopSelected, and the time and seat steps are refused
     * until it is set.
     */
    private ModelDStop modelStop;
    /**
     * The one shared fragment handed out by newInstance until release clears it.
     */
    private static FragmentPage1 instance;
    private FragmentIntercityTransportPage1Binding binding;
    /**
     * The start province, whose id is sent as Start_aimag_id and in the schedule request.
     */
    private ModelProvince modelStartProvince;
    private ModelDAimag modelProvince;
    private DialogFrom dialogFrom;
    private DialogTo dialogTo;
    private DialogWhen dialogWhen;
    /**
     * The chosen departure. It is set to null when a different start or destination is picked.
     */
    private ModelBus bus;
    private DialogSit dialogSit;
    /**
     * The seat numbers currently chosen. onSitSelected replaces the whole list, and onHeld removes
     * seats whose hold failed.
     */
    private List<Integer> selectedList = new ArrayList<>();
    /**
     * One map per requested seat, holding DispatcherID, Machine_ID and seat_no. HashMap equality
     * compares contents, so contains finds an equal map even though it is a different object.
     */
    private List<Map<String, String>> holdedSits = new ArrayList<>();
    /**
     * Ticket ids from successful holds. The field is static, so each new FragmentPage1 built by
     * the constructor empties it for every reader.
     */
    public static List<String> holdedTicketIds = new ArrayList<>();
    private MaterialDialog loadingDialog;
    /**
     * Kept by holdSitsRequest so that onHeld can advance the pager and the retry in onHeldError
     * can resend the request.
     */
    private NonSwipeableViewPager viewPagerTransport;

    public FragmentPage1() {
        // A new page starts with no held seats, so the shared ticket ids start empty too.
        holdedTicketIds = new ArrayList<>();
    }

    /**
     * Lazily creates the single instance. After release, the next call builds a fresh fragment,
     * and its constructor empties holdedTicketIds.
     */
    public static FragmentPage1 newInstance() {
        if (instance == null) {
            instance = new FragmentPage1();
        }
        return instance;
    }

    /**
     * Clears only the static reference. It cancels no held seats.
     */
    public void release() {
        instance = null;
    }

    public ModelBus getBus() {
        return bus;
    }

    /**
     * Returns the live list, so callers see and cause later changes.
     */
    public List<Map<String, String>> getHoldedSits() {
        return holdedSits;
    }

    public List<String> getHoldedTicketIds() {
        return holdedTicketIds;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on each view creation. initButtons then resets the start to the default, but any
        // stop, bus and seats already chosen are kept.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intercity_transport_page1, container, false);
        initButtons();
        initDialogs();
        return binding.getRoot();
    }

    /**
     * Sets the default start stop and province, both with id 22, and routes all four buttons to
     * onClick.
     */
    private void initButtons() {
        modelStart = new ModelStop();
        modelStart.setStopId(22);
        modelStart.setStopName("УЛААНБААТАР");
        modelStartProvince = new ModelProvince(22, "Улаанбаатар");
        binding.btnFrom.setText("УЛААНБААТАР");
        binding.btnFrom.setOnClickListener(this);
        binding.btnTo.setOnClickListener(this);
        binding.btnWhen.setOnClickListener(this);
        binding.btnSit.setOnClickListener(this);
    }


    /**
     * Each dialog gets this fragment as its listener, so its selection comes back through the
     * matching callback.
     */
    private void initDialogs() {
        dialogTo = new DialogTo(getContext(), this);
        dialogWhen = new DialogWhen(getContext(), this);
        dialogSit = new DialogSit(getContext(), this);
        dialogFrom = new DialogFrom(getContext(), this);
    }

    /**
     * Checks start, stop, bus and seats in that order and reports only the first one missing in a
     * dialog. Any exception, such as from a null context after detach, is printed and yields
     * false.
     */
    public boolean isValid() {
        String warningText;
        boolean check;
        try {
            if (modelStart == null) {
                warningText = getContext().getString(R.string.warning_select_start);
                check = false;
            } else if (modelStop == null) {
                warningText = getContext().getString(R.string.warning_select_stop);
                check = false;
            } else if (bus == null) {
                warningText = getContext().getString(R.string.warning_select_bus);
                check = false;
            } else if (selectedList.isEmpty()) {
                warningText = getContext().getString(R.string.warning_select_sit);
                check = false;
            } else {
                warningText = "";
                check = true;
            }

            if (!check) {
                String okText = getContext().getString(R.string.btn_text_ok);
                DialogUtil.showDialog(getContext(), warningText, okText);
            }
            return check;
        } catch (Exception x) {
            x.printStackTrace();
        }
        return false;
    }


    /**
     * Needs bus, modelStop and modelStartProvince set, which isValid checks; otherwise the map
     * building throws NullPointerException.
     */
    @SuppressLint("HardwareIds")
    public void holdSitsRequest(NonSwipeableViewPager viewPagerTransport) throws JSONException {
        this.viewPagerTransport = viewPagerTransport;
        String token;
        // Uses the saved login token if there is one, else the device's ANDROID_ID, so the hold
        // always carries a Machine_ID.
        if (SharedPreferencesUtil.getToken(getContext()).isEmpty()) {
            token = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            token = SharedPreferencesUtil.getToken(getContext());
        }
        // One map is recorded per selected seat, in selection order; a seat already held from an
        // earlier Next or a retry keeps its one map. cancelHeldSits later sends these maps back to
        // release the seats. onHeld relies on the same order.
        for (int i = 0; i < selectedList.size(); i++) {
            Map<String, String> sitMap = new HashMap<>();
            sitMap.put("DispatcherID", bus.getId());
            sitMap.put("Machine_ID", token);
            sitMap.put("seat_no", String.valueOf(selectedList.get(i)));
            if (!holdedSits.contains(sitMap)) holdedSits.add(sitMap);
        }

        // The whole selectedList goes as seat_no in one request, so the answer has one entry per
        // seat, and onHeld reads it by the same positions.
        Map<String, Object> holdSitsMap = new HashMap<>();
        holdSitsMap.put("DispatcherID", bus.getId());
        holdSitsMap.put("Direction_ID", bus.getDirectionId());
        holdSitsMap.put("Machine_ID", token);
        holdSitsMap.put("Start_aimag_id", modelStartProvince.getProvinceId());
        holdSitsMap.put("Start_stop_id", bus.getDirectionStartStopId());
        holdSitsMap.put("End_aimag_id", modelStop.getAimag_id());
        holdSitsMap.put("End_stop_id", bus.getDirectionEndStopId());
        holdSitsMap.put("seat_no", selectedList);
        HoldSit.holdSit(holdSitsMap, this);


        // The loading dialog is created once and reused; onHeld and onHeldError dismiss it.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.getLoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Any button press restarts the running hold timer, so its countdown starts over.
        if (CancelSitService.isStart) {
            CancelSitService.timer.cancel();
            CancelSitService.timer.start();
        }
        switch (v.getId()) {
            case R.id.btn_from:
                dialogFrom.show();
                break;
            case R.id.btn_to:
                if (modelStart != null) {
                    dialogTo.show(modelStart, modelStartProvince);
                } else {
                    String warning = getString(R.string.warning_select_start);
                    String okText = getString(R.string.btn_text_ok);
                    DialogUtil.showDialog(getContext(), warning, okText);
                }
                break;
            case R.id.btn_when:
                if (modelStop != null) {
                    dialogWhen.show(modelStartProvince, modelStart, modelStop);
                } else {
                    String warning = getString(R.string.warning_select_stop);
                    String okText = getString(R.string.btn_text_ok);
                    DialogUtil.showDialog(getContext(), warning, okText);
                }
                break;
            case R.id.btn_sit:
                if (bus != null) {
                    dialogSit.show();
                } else {
                    String warning = getString(R.string.warning_select_bus);
                    String okText = getString(R.string.btn_text_ok);
                    DialogUtil.showDialog(getContext(), warning, okText);
                }
                break;
        }
    }

    @Override
    public void onStartSelected(ModelProvince modelStartProvince, ModelStop modelStart) {

        // A start with a different stop id resets the destination, the bus and their button
        // labels. Picking the same stop again keeps them.
        if (this.modelStart != null && (this.modelStart.getStopId() != modelStart.getStopId())) {
            binding.btnTo.setText(getString(R.string.btn_text_choose_direction));
            binding.btnWhen.setText(getString(R.string.btn_text_start_time));
            binding.btnSit.setText(getString(R.string.btn_text_choose_sit));
            bus = null;
            this.modelStop = null;
        }
        this.modelStartProvince = modelStartProvince;
        this.modelStart = modelStart;
        binding.btnFrom.setText(modelStart.getStopName());

    }

    @Override
    public void onStopSelected(ModelDAimag modelProvince, ModelDStop modelStop) {
        // A different destination clears only the bus; the start is kept. The schedule is
        // requested again even when the same stop is picked.
        if (this.modelStop != null && (this.modelStop.getId() != modelStop.getId())) {
            binding.btnWhen.setText(getString(R.string.btn_text_start_time));
            binding.btnSit.setText(getString(R.string.btn_text_choose_sit));
            bus = null;
        }
        this.modelProvince = modelProvince;
        this.modelStop = modelStop;
        binding.btnTo.setText(modelStop.getName());
        // All ids are sent as strings; the answer arrives in onCompletedSchedule, which passes the
        // days to dialogWhen.
        GetScheduleList.getScheduleList(String.valueOf(modelStartProvince.getProvinceId()),
                String.valueOf(modelStart.getStopId()),
                String.valueOf(modelStop.getAimag_id()),
                String.valueOf(modelStop.getId()), this);


    }

    @Override
    public void onCompletedSchedule(List<ModelLeaveDay> leaveDayList) {
        dialogWhen.setLeaveDayList(leaveDayList);
    }

    @Override
    public void onBusSelected(ModelBus bus) {

        // A different bus, or one chosen after a new start or stop cleared the bus, starts with no
        // seats: the seats chosen before are dropped and their holds released.
        if (this.bus == null || !this.bus.getId().equals(bus.getId())) {
            // An empty selection makes cancelHeldSits release every held seat that has ticket ids
            // recorded.
            onSitSelected(new ArrayList<Integer>());
        }
        this.bus = bus;
        // The empty seats arrive in onCompleteGetEmptySits, which builds dialogSit's seat picker
        // for this bus.
        GetEmptySits.getEmptySits(bus.getId(), this);
        // The date part is cut at the first space, so the leave date string must contain one, or
        // substring throws. The time part comes from dialogWhen's own 24-hour conversion.
        String str = bus.getLeaveDateStr().substring(0, bus.getLeaveDateStr().indexOf(' ')) + " " + dialogWhen.change24HourFormat(bus.getLeaveDateStr()) + " [" + bus.getCarTypeName() + "]";
        binding.btnWhen.setText(str);
        // Subscribers on EventBus receive the chosen bus object itself.
        EventBus.getDefault().post(this.bus);
    }

    @Override
    public void onCompleteGetEmptySits(List<Integer> emptySits) {
        dialogSit.initSitPickerRecyclerView(this.bus, emptySits);
    }

    /**
     * Replaces the selection, posts the new passenger count, relabels the seat button and then
     * releases holds on seats no longer chosen. For example, with holds on 3 and 7 and a new
     * selection of [3], seat 7 is cancelled.
     */
    @Override
    public void onSitSelected(List<Integer> selectedList) {
        this.selectedList = selectedList;
        TransportEvent transportEvent = new TransportEvent();
        transportEvent.setPassengerCount(selectedList.size());
        EventBus.getDefault().post(transportEvent);
        if (!selectedList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            for (int x = 0; x < selectedList.size(); x++) {
                stringBuilder.append(selectedList.get(x));
                if (x < selectedList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            // For seats 3 and 7 the label reads "[3,7]" followed by the chosen-seats text.
            stringBuilder.append("]").append(getString(R.string.btn_text_choosed_sit));
            binding.btnSit.setText(stringBuilder.toString());
        } else {
            binding.btnSit.setText(getString(R.string.btn_text_choose_sit));
        }
        cancelHeldSits();
    }

    public void cancelHeldSits() {
        // Nothing is released until at least one ticket id has come back, so seats recorded in
        // holdedSits before any hold succeeded stay in place.
        if (!holdedSits.isEmpty() && !holdedTicketIds.isEmpty()) {
            // iterate backwards so removals do not skip the next held seat
            for (int x = holdedSits.size() - 1; x >= 0; x--) {
                // holdedTicketIds is index-aligned with holdedSits. Removing the same position
                // from both keeps that pairing. The size check covers seats whose hold produced no
                // ticket id.
                Map<String, String> map = holdedSits.get(x);
                String seatNo = map.get("seat_no");
                // seat_no is stored as a string, so it is parsed back to an int to compare with
                // the Integer list. The maps are built from integers, so it parses.
                if (!selectedList.contains(Integer.parseInt(seatNo))) {
                    CancelSit.cancelSit(map);
                    holdedSits.remove(x);
                    if (x < holdedTicketIds.size()) {
                        holdedTicketIds.remove(x);
                    }
                }
            }
            // Stops the hold countdown whenever this branch runs; onHeld starts it again after the
            // next hold.
            CancelSitService.timer.cancel();
        }
    }

    /**
     * Walks the answers in request order. Position x matches selectedList[x] as it was when sent,
     * less the seats already removed. With [3,7,9] and answers fail, Success, fail: x=0 removes
     * index 0 (seat 3), and x=2 removes index 2-1=1 (seat 9), leaving [7].
     */
    @Override
    public void onHeld(JsonArray holdingTicketList) {
        // The field is public and static, so it is checked for null before use.
        if (holdedTicketIds == null) {
            holdedTicketIds = new ArrayList<>();
        }
        boolean isError = false;
        // seats already dropped from selectedList shift the remaining indices
        int removedCount = 0;
        for (int x = 0; x < holdingTicketList.size(); x++) {
            JsonObject obj = holdingTicketList.get(x).getAsJsonObject();
            if (obj.get("status").getAsString().equals("Success")) {
                // A seat held again answers with its ticket, which is kept once.
                String ticketId = obj.get("ticket_id").getAsString();
                if (!holdedTicketIds.contains(ticketId)) holdedTicketIds.add(ticketId);
            } else {
                isError = true;
                // The warning names the seat by its number, read before the seat is removed below.
                String warning = selectedList.get(x - removedCount).toString() + " дугаартай суудлыг захиалах боломжгүй байна.";
                DialogUtil.showDialog(getActivity(), warning, getString(R.string.btn_text_close), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
                // With an int argument, List<Integer>.remove removes by index and returns the
                // removed seat number, not a match by value.
                String failedSeat = String.valueOf(selectedList.remove(x - removedCount));
                removedCount++;
                // The seat's request entry goes too, so holdedSits stays paired with the ticket ids.
                for (int i = holdedSits.size() - 1; i >= 0; i--) {
                    if (failedSeat.equals(holdedSits.get(i).get("seat_no"))) {
                        holdedSits.remove(i);
                        break;
                    }
                }
            }
        }
        if (isError) {
            // Step 2 shows one passenger form per seat that is still chosen.
            TransportEvent transportEvent = new TransportEvent();
            transportEvent.setPassengerCount(selectedList.size());
            EventBus.getDefault().post(transportEvent);
        }

        // The label is rebuilt because failed seats may have left the selection.
        if (!selectedList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            for (int x = 0; x < selectedList.size(); x++) {
                stringBuilder.append(selectedList.get(x));
                if (x < selectedList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append("]").append(getString(R.string.btn_text_choosed_sit));
            binding.btnSit.setText(stringBuilder.toString());
        } else {
            binding.btnSit.setText(getString(R.string.btn_text_choose_sit));
        }
        // The countdown restarts and isStart is set, so later button presses in onClick restart it
        // too.
        CancelSitService.timer.cancel();
        CancelSitService.timer.start();
        CancelSitService.isStart = true;

        // The pager moves to item 1 only when every seat was held. After any failure the user
        // stays here with the warnings and the reduced seat list.
        if (!isError) {
            viewPagerTransport.setCurrentItem(1, true);
        }

        // holdSitsRequest created this dialog before the request went out.
        loadingDialog.dismiss();
    }

    @Override
    public void onHeldError() {
        // The retry sends the whole hold again for the current selection, using the pager stored
        // by the first call.
        DialogUtil.showDialog(getActivity(), getString(R.string.error_connection), getString(R.string.btn_text_retry), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                try {
                    holdSitsRequest(viewPagerTransport);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        loadingDialog.dismiss();
    }

    /**
     * Parses the English "M/d/yyyy h:mm:ss a" form and returns only the 24-hour time, so a time of
     * 1:05:00 PM gives "13:05". Input that does not parse prints the error and returns an empty
     * string.
     */
    public String change24HourFormat(String time) {
        try {
            DateFormat f1 = new SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.ENGLISH);
            return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(f1.parse(time));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
