/*
 * Shows a dialog where the user picks a departure day and then a bus, and passes the bus to a
 * ListenerBusSelected. setLeaveDayList fills the day spinner. Picking a day builds a request body
 * from that day and from the province and stops given to show, then calls GetBusList; its
 * onCompleteBusList callback fills and enables the bus spinner. show must run before a day is
 * picked, because the day listener reads the route fields that show stores. body and selectedBus
 * are the state that the Done button checks.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogWhenBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDStop;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelLeaveDay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelProvince;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelStop;
import mn.smartitsystem.gpay.network.request.GetBusList;

public class DialogWhen implements GetBusList.GetBusListListener{
    private Context context;
    private DialogWhenBinding binding;
    private MaterialDialog dialog;
    private List<ModelLeaveDay> _leaveDayList;
    /**
     * Request parameters for the day picked; null means no day is chosen, and Done treats that as
     * a missing time.
     */
    private Map<String,String> body;
    /**
     * Set only from the bus spinner, and cleared whenever the day or the route changes.
     */
    private ModelBus selectedBus;
    private ModelProvince selectedProvince;
    private ModelStop selectedFrom;
    private ModelDStop selectedStop;

    public interface ListenerBusSelected{
        void onBusSelected(ModelBus selectedBus);
    }

    public DialogWhen(Context context, final ListenerBusSelected listener){
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_when,null,false);
        dialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(),false)
                .cancelable(true)
                .autoDismiss(false)
                .build();

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }
                // The day is checked before the bus; here the listener runs before the dialog is
                // dismissed.
                if (body == null){
                    Toast.makeText(context,context.getString(R.string.warning_select_time),Toast.LENGTH_SHORT).show();
                } else if (selectedBus == null){
                    Toast.makeText(context,context.getString(R.string.warning_select_bus),Toast.LENGTH_SHORT).show();
                } else {
                    listener.onBusSelected(selectedBus);
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Row 0 is a prompt, so position p maps to _leaveDayList.get(p - 1). The bus spinner stays
     * disabled until a day's buses arrive.
     */
    public void setLeaveDayList(final List<ModelLeaveDay> _leaveDayList){

        binding.spinnerWhenBus.setEnabled(false);
        binding.loaderTime.hide();
        this._leaveDayList = _leaveDayList;

        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.spinner_text_choose_leave_time));
        for (int i = 0; i < _leaveDayList.size(); i++){
            stringList.add(_leaveDayList.get(i).getLeaveDay());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, stringList);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerWhenTime.setAdapter(arrayAdapter);
        binding.spinnerWhenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // While CancelSitService runs, its timer is restarted on each choice.
                if (CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }
                if (position > 0){
                    // A bus of the day picked before does not carry over; the bus list is closed
                    // until this day's buses arrive.
                    selectedBus = null;
                    binding.spinnerWhenBus.setEnabled(false);
                    ModelLeaveDay _item = _leaveDayList.get(position-1);
                    // A new map is built on each pick, holding the day's direction, the day
                    // itself, and the aimag and stop ids of both ends.
                    body = new HashMap<>();
                    body.put("direction_id",_item.getDirectionId());
                    body.put("leave_day",_item.getLeaveDay());
                    // The start aimag comes from the province given to show, and the destination
                    // aimag from the destination stop's own aimag id.
                    body.put("from_aimag_id",String.valueOf(selectedProvince.getProvinceId()));
                    body.put("to_aimag_id",selectedStop.getAimag_id());

                    // stop id 22 is sent to the server as 0
                    String fromStopId = String.valueOf(selectedFrom.getStopId());
                    if (fromStopId.equals("22")){   fromStopId = "0";   }
                    body.put("from_stop_id",fromStopId);

                    // The destination id follows the same rule as the start id: "22" is sent as
                    // "0", and any other id, such as "15", is sent unchanged.
                    String toStopId = selectedStop.getId();
                    if (toStopId.equals("22")){  toStopId = "0";    }

                    body.put("to_stop_id",toStopId);

                    // The loader stays visible until onCompleteBusList hides it.
                    binding.loaderBus.show();
                    GetBusList.getBusList(body,DialogWhen.this);
                } else{
                    // With body null, Done warns about the time; any bus chosen earlier is kept
                    // but cannot be submitted.
                    body = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void show(ModelProvince selectedProvince,ModelStop selectedFrom, ModelDStop modelDStop){
        // Compared by reference; when the start or destination stop object changes, the day and
        // bus spinners reset to their prompts and the day and bus chosen before are dropped, so
        // picking a day fetches the buses of the new route. The listener from an earlier bus list
        // stays attached.
        if (this.selectedStop != modelDStop || selectedFrom != this.selectedFrom) {
            // Moving the day spinner to its prompt row means a day must be picked again before
            // buses are requested.
            binding.spinnerWhenTime.setSelection(0);
            body = null;
            selectedBus = null;

            List<String> stringList = new ArrayList<>();
            stringList.add(context.getString(R.string.spinner_text_choose_bus_type));

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, stringList);
            arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            binding.spinnerWhenBus.setAdapter(arrayAdapter);
        }
        // The fields are stored after the comparison, so the next show compares against this
        // route.
        this.selectedProvince = selectedProvince;
        this.selectedFrom = selectedFrom;
        this.selectedStop = modelDStop;
        dialog.show();
    }

    @Override
    public void onCompleteBusList(final List<ModelBus> modelBuses) {

        // Each label is the leave time in 24-hour form, the model name, and the free-seat label
        // with its count; for example, a 2:30 PM bus with 5 empty seats reads "14:30
        // <model>[<free>:5]".
        binding.spinnerWhenBus.setEnabled(true);
        binding.loaderBus.hide();
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.spinner_text_choose_bus_type));

        for (int i = 0; i < modelBuses.size(); i++){
            ModelBus _bus = modelBuses.get(i);
            String busItem = change24HourFormat(_bus.getLeaveDateStr())+" "+_bus.getModelName()+"["+context.getString(R.string.text_status_free)+":"+_bus.getEmptySeatCount()+"]";
            stringList.add(busItem);
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, stringList);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerWhenBus.setAdapter(arrayAdapter);
        binding.spinnerWhenBus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }
                if (position > 0){
                    // The same prompt offset applies: position p maps to modelBuses.get(p - 1).
                    selectedBus = modelBuses.get(position-1);
                } else{
                    selectedBus = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Parses the input as "M/d/yyyy h:mm:ss a" in the English locale and returns only "HH:mm", so
     * a time of 2:30:00 PM becomes "14:30". If parsing fails, the exception is printed and an
     * empty string is returned, so the bus label then starts with a space.
     */
    public String change24HourFormat(String timeStr){
        try {
            DateFormat sdf = new SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.ENGLISH);
            DateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            return format.format(sdf.parse(timeStr));
        } catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }
}
