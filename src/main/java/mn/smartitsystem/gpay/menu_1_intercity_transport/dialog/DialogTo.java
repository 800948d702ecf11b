/*
 * Shows a dialog where the user picks a destination aimag and then a stop in it, and hands both to
 * a StopSelectedListener. show fetches the aimag list for a given start province and stop through
 * GetDAimagList, and its callback fills the city spinner. Picking an aimag there requests that
 * aimag's stops through GetDStopList, whose callback fills the stop spinner. The spinner listeners
 * write the chosen aimag and stop into fields that the Done button reads. show must run before an
 * aimag is picked, because the stop request reads the start province and stop it stores.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogToBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDAimag;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDStop;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelProvince;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelStop;
import mn.smartitsystem.gpay.network.request.GetDAimagList;
import mn.smartitsystem.gpay.network.request.GetDStopList;

public class DialogTo implements GetDAimagList.GetDAimagListListener, GetDStopList.GetDStopListListener{
    private Context context;
    private DialogToBinding binding;
    private ModelDAimag selectedDAimag;
    private MaterialDialog dialog;
    /**
     * Reset to null whenever a new aimag is picked, so Done cannot pair a new aimag with a stop
     * from an old list.
     */
    private ModelDStop selectedDStop;
    private StopSelectedListener _stopSelectedListener;
    /**
     * Start stop passed to show; show compares it by reference to decide whether to reload, and a
     * failed aimag load sets it back to null.
     */
    private ModelStop selectedStartStop;
    private ModelProvince selectedStartProvince;

    public interface StopSelectedListener{
        void onStopSelected(ModelDAimag selectedCity, ModelDStop selectedStop);
    }

    public DialogTo(Context context, StopSelectedListener listener){
        this.context = context;

        _stopSelectedListener  = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_to,null,false);
        // Closing is left to the Done handler, which dismisses only after both choices pass; being
        // cancelable, the dialog can still be dismissed without any result reaching the listener.
        dialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .cancelable(true)
                .autoDismiss(false)
                .build();
        // The stop spinner stays disabled until an aimag is picked, since it has no list before
        // that.
        binding.spinnerStop.setEnabled(false);
        binding.loaderStop.hide();

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While CancelSitService runs, its shared timer is restarted on each press or
                // choice in this dialog.
                if (CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }

                // The aimag is checked before the stop, so a missing aimag is reported first; the
                // dialog closes before the listener runs.
                if (selectedDAimag == null){
                    Toast.makeText(context,context.getString(R.string.warning_select_province),Toast.LENGTH_SHORT).show();
                } else if (selectedDStop == null){
                    Toast.makeText(context,context.getString(R.string.warning_select_stop),Toast.LENGTH_SHORT).show();
                } else{
                    dialog.dismiss();
                    if (_stopSelectedListener != null){
                        _stopSelectedListener.onStopSelected(selectedDAimag,selectedDStop);
                    }
                }
            }
        });
    }

    /**
     * Row 0 of the spinner is a prompt, so position p maps to provinceList.get(p - 1); for
     * example, position 3 selects index 2.
     */
    private void initCitySpinner(final List<ModelDAimag> provinceList){
        binding.loaderToCity.hide();
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.spinner_text_choose_province));
        for (int i = 0; i < provinceList.size(); i++){
            stringList.add(provinceList.get(i).getName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, stringList);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerToCity.setAdapter(arrayAdapter);
        binding.spinnerToCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }

                if (position > 0){
                    selectedDAimag = provinceList.get(position-1);
                    // A stop of the province picked before does not carry over to this one.
                    selectedDStop = null;
                    // The id is held as a string and parsed here, so an id that is not numeric
                    // throws NumberFormatException.
                    int aimagId = Integer.parseInt(selectedDAimag.getId());
                    binding.loaderStop.show();
                    binding.spinnerStop.setEnabled(true);
                    // aimag 22 has a single local stop, no request needed
                    if (aimagId == 22){
                        List<ModelDStop> modelDStopList = new ArrayList<>();
                        modelDStopList.add(new ModelDStop(true));
                        initStopSpinner(modelDStopList);
                    } else{
                        // Sends the start province id, the start stop id and the chosen aimag id;
                        // the reply arrives in onCompletedGetDStopList or onErrorGetDStop.
                        GetDStopList.getAllDStop(String.valueOf(selectedStartProvince.getProvinceId()),String.valueOf(selectedStartStop.getStopId()),selectedDAimag.getId(),DialogTo.this);
                    }
                } else{
                    // Choosing the prompt row clears only the aimag; the stop list loaded earlier
                    // stays, and Done then warns about the province.
                    selectedDAimag = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Uses the same prompt offset as the city spinner; a null list, passed after a failed load,
     * leaves only the prompt row.
     */
    private void initStopSpinner(final List<ModelDStop> modelStop){
        binding.loaderStop.hide();
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.spinner_text_choose_stop));
        if (modelStop != null){
            for (int i = 0; i < modelStop.size(); i++){
                stringList.add(modelStop.get(i).getName());
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, stringList);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerStop.setAdapter(arrayAdapter);
        binding.spinnerStop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }

                if (position > 0){
                    selectedDStop = modelStop.get(position-1);
                } else{
                    selectedDStop = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void show(ModelStop modelStop, ModelProvince selectedStartProvince){
        // Lists are reloaded only when a different start stop object is given, or the last load
        // failed; reopening with the same one keeps the earlier choices.
        if (this.selectedStartStop != modelStop) {
            this.selectedStartStop = modelStop;
            this.selectedStartProvince = selectedStartProvince;

            // The stop spinner goes back to a disabled, prompt-only list, so stops from the old
            // start point cannot be chosen.
            binding.spinnerStop.setEnabled(false);

            List<String> stringList = new ArrayList<>();
            stringList.add(context.getString(R.string.spinner_text_choose_stop));

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, stringList);
            binding.spinnerStop.setAdapter(arrayAdapter);

            // The dialog opens at once while this loads; the reply comes in
            // onCompletedGetDAimagList or onErrorGetProvince.
            GetDAimagList.getAllDAimag(String.valueOf(this.selectedStartProvince.getProvinceId()),String.valueOf(selectedStartStop.getStopId()),this);
        }

        dialog.show();
    }

    @Override
    public void onCompletedGetDAimagList(List<ModelDAimag> modelDAimag) {
        // initCitySpinner also hides the city loader.
        initCitySpinner(modelDAimag);
    }

    @Override
    public void onCompletedGetDStopList(List<ModelDStop> modelDStops) {
        Log.d("TEST", modelDStops.toString());
        // initStopSpinner hides the stop loader; the spinner was already enabled when the aimag
        // was picked.
        initStopSpinner(modelDStops);
    }

    @Override
    public void onErrorGetProvince() {
        // The list could not be had: the loader stops, the user is told, and the next show asks
        // again.
        initCitySpinner(new ArrayList<ModelDAimag>());
        selectedStartStop = null;
        Toast.makeText(context, context.getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorGetDStop() {
        Log.d("TEST","ERROR ON onErrorGetDStop");
        // A null list gives a prompt-only spinner, so no stop can be chosen until an aimag is
        // picked again.
        initStopSpinner(null);
        Toast.makeText(context, context.getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
    }
}
