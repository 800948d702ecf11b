/*
 * Lets the user pick a departure province and then a stop inside it, and hands both to a
 * StartSelectedListener. The constructor builds the dialog and starts an asynchronous province
 * request. That request's success or error callback fills the province spinner. Picking a province
 * either fills the stop spinner at once or starts a stop request whose callbacks fill it. Both
 * spinners put a prompt at row 0, so an item sits one index higher in the spinner than in its
 * list, and the done button closes the dialog only once both picks are set.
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

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogFromBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelProvince;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelStop;
import mn.smartitsystem.gpay.network.request.GetDistrictList;
import mn.smartitsystem.gpay.network.request.GetProvinceList;

/**
 * Implements both request listeners so the province request and the stop request report back to
 * this dialog directly.
 */
public class DialogFrom implements GetDistrictList.GetDistrictListener, GetProvinceList.GetProvinceListListener {

    private Context context;
    private StartSelectedListener _startSelectedListener;

    private MaterialDialog dialog;
    private DialogFromBinding binding;

    /**
     * Current picks, null until the user chooses a non-prompt row; the done button checks both.
     */
    private ModelProvince selectedProvince;
    private ModelStop selectedStop;

    public DialogFrom(Context context, StartSelectedListener startSelectedListener) {
        this.context = context;
        this._startSelectedListener = startSelectedListener;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_from, null, false);
        this.dialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .cancelable(true)
                .autoDismiss(false)
                .build();

        // The request goes out before the views below are set up. The province spinner stays empty
        // until onCompletedGetProvinceList or onErrorGetProvince runs.
        GetProvinceList.getAllProvince(this);

        // The stop spinner stays unusable until a province is picked, and its loader is hidden
        // because no stop request is running yet.
        binding.spinnerStop.setEnabled(false);
        binding.loaderStop.hide();


        binding.btnDone.setOnClickListener(v -> {
            // While isStart is set, each tap restarts CancelSitService's timer by cancelling and
            // then starting it; the two spinners do the same on every pick.
            if (CancelSitService.isStart) {
                CancelSitService.timer.cancel();
                CancelSitService.timer.start();
            }
            // The province is checked before the stop, so with neither picked only the province
            // warning shows. The dialog stays open because autoDismiss is false.
            if (selectedProvince == null) {
                Toast.makeText(context, context.getString(R.string.warning_select_province), Toast.LENGTH_SHORT).show();
            } else if (selectedStop == null) {
                Toast.makeText(context, context.getString(R.string.warning_select_stop), Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                // The listener is optional; when it is null the dialog just closes.
                if (_startSelectedListener != null) {
                    _startSelectedListener.onStartSelected(selectedProvince, selectedStop);
                }
            }
        });
    }

    /**
     * Fills the province spinner from provinceList, which must not be null; row 0 is the prompt
     * text and row k is provinceList.get(k - 1).
     */
    private void initCitySpinner(List<ModelProvince> provinceList) {
        binding.loaderToCity.hide();

        List<String> toCityNames = new ArrayList<>();
        toCityNames.add(context.getString(R.string.spinner_text_choose_province));
        for (int i = 0; i < provinceList.size(); i++) {
            toCityNames.add(provinceList.get(i).getProvinceName());
        }
        ArrayAdapter<String> toCityAdapter = new ArrayAdapter<>(context,
                R.layout.item_spinner, toCityNames);

        toCityAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerToCity.setAdapter(toCityAdapter);
        binding.spinnerToCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (CancelSitService.isStart) {
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }
                // Row 0 is the prompt. Example: choosing row 3 picks provinceList.get(2).
                if (i > 0) {
                    selectedProvince = provinceList.get(i - 1);
                    // A stop of the province picked before does not carry over to this one.
                    selectedStop = null;
                    int provinceId = selectedProvince.getProvinceId();

                    Log.d("TEST", String.valueOf(provinceId));
                    // The loader shown here is hidden again by initStopSpinner, whether the stops
                    // come from the fixed branch, from onComplete or from onError.
                    binding.loaderStop.show();
                    binding.spinnerStop.setEnabled(true);
                    //province 22 gets a single fixed stop instead of a stop list
                    if (provinceId == 22) {
                        List<ModelStop> modelStopList = new ArrayList<>();
                        modelStopList.add(new ModelStop(true));
                        initStopSpinner(modelStopList);
                    } else {
                        //get stop list
                        GetDistrictList.getDistrictList(provinceId, DialogFrom.this);
                    }
                } else {
                    // Back on the prompt, the province is cleared, so the done button shows the
                    // province warning again.
                    selectedProvince = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the stop spinner and replaces any earlier stop adapter; a null list, as passed by
     * onError, leaves only the prompt row, so no stop can be picked.
     */
    private void initStopSpinner(List<ModelStop> stopList) {
        binding.loaderStop.hide();

        List<String> stopNames = new ArrayList<>();
        stopNames.add(context.getString(R.string.spinner_text_choose_stop));
        if (stopList != null) {
            for (int i = 0; i < stopList.size(); i++) {
                stopNames.add(stopList.get(i).getStopName());
            }
        }
        ArrayAdapter<String> stopAdapter = new ArrayAdapter<>(context,
                R.layout.item_spinner, stopNames);

        stopAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerStop.setAdapter(stopAdapter);
        binding.spinnerStop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (CancelSitService.isStart) {
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }
                if (i > 0) {
                    // Same one-row shift as the province spinner: row i maps to stopList.get(i -
                    // 1), and the prompt row clears the stop.
                    selectedStop = stopList.get(i - 1);
                } else {
                    selectedStop = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Receives the province and the stop, neither of them null, once the done button accepts them.
     */
    public interface StartSelectedListener {
        void onStartSelected(ModelProvince selectedProvince, ModelStop selectedStop);
    }


    public void show() {
        dialog.show();
    }

    @Override
    public void onError(String message) {
        // The stop list could not be had: the loader stops, only the prompt is left, and the user
        // is told.
        initStopSpinner(null);
        Toast.makeText(context, context.getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(List<ModelStop> modelStops) {
        initStopSpinner(modelStops);
    }

    @Override
    public void onCompletedGetProvinceList(List<ModelProvince> result) {
        initCitySpinner(result);
    }

    /**
     * When the request fails, the provinces already stored in the default Realm fill the spinner
     * instead, so it can still fill without a connection.
     */
    @Override
    public void onErrorGetProvince() {
        initCitySpinner(Realm.getDefaultInstance().where(ModelProvince.class).findAll());
    }
}
