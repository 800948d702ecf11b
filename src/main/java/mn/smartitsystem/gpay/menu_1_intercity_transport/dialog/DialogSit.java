/*
 * Lets the user pick seats on a bus in a grid dialog that only its done button can close.
 * initSitPickerRecyclerView chooses a seat layout from ConstSitTypes by the bus's seat count. It
 * hands that layout and the free seat numbers to an AdapterSitPicker and shows it in a grid. It
 * must run before the done button is tapped, since the button reads the adapter's selected seats.
 * The selected seat numbers then go to the SitSelectedListener.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogSitBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.CancelSitService;
import mn.smartitsystem.gpay.menu_1_intercity_transport.ConstSitTypes;
import mn.smartitsystem.gpay.menu_1_intercity_transport.adapter.AdapterSitPicker;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;

public class DialogSit {

    private DialogSitBinding binding;
    /**
     * Created afresh on each initSitPickerRecyclerView call, and null until the first call.
     */
    private AdapterSitPicker adapterSitPicker;
    private MaterialDialog dialog;
    private Context context;
    private SitSelectedListener _selectedListener;

    public DialogSit(Context context, SitSelectedListener selectedListener) {
        this.context = context;
        this._selectedListener = selectedListener;

        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sit, null, false);

        // cancelable(false) stops back and outside taps from closing the dialog, so only the done
        // button closes it and reaches the listener.
        this.dialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .cancelable(false)
                .autoDismiss(false)
                .build();

        binding.btnDone.setOnClickListener(v -> {
            if (CancelSitService.isStart) {
                CancelSitService.timer.cancel();
                CancelSitService.timer.start();
            }
            // The dialog closes first; then the adapter's current selection is passed on as the
            // adapter returns it.
            dialog.dismiss();
            _selectedListener.onSitSelected(adapterSitPicker.getSelectedSits());
        });
    }

    /**
     * Builds the picker for one bus; calling it again replaces the adapter and its selection.
     * emptySitNumbers goes to the adapter as the free seats.
     */
    public void initSitPickerRecyclerView(ModelBus modelBus, List<Integer> emptySitNumbers) {
        int size = 0;
        List<Integer> type = new ArrayList<>();
        GridLayoutManager layoutManager;
        // Five columns hold for every layout whose case below does not set its own; only the 10-,
        // 11- and 14-seat layouts change it, to 3, 3 and 4.
        int columnCount = 5;
        adapterSitPicker = new AdapterSitPicker(context);
        ConstSitTypes constSitTypes = new ConstSitTypes();
        // The seat count arrives as a string, and a non-number throws NumberFormatException. A
        // count with no case leaves size 0, an empty type list and 5 columns. Example: "14" picks
        // the 14-seat layout with 4 columns.
        switch (Integer.parseInt(modelBus.getSitcount())) {
            case 10:
                size = constSitTypes.getSizeUaz10();
                type = constSitTypes.getTypeUaz10();
                columnCount = 3;
                break;
            case 11:
                size = constSitTypes.getSizeStarex3();
                type = constSitTypes.getTypeStarex3();
                columnCount = 3;
                break;
            case 14:
                size = constSitTypes.getSizeBongo3();
                type = constSitTypes.getTypeBongo3();
                columnCount = 4;
                break;
            case 24:
                size = constSitTypes.getSizeCountry24();
                type = constSitTypes.getTypeCountry24();
                break;
            case 25:
                size = constSitTypes.getSizeCountry25();
                type = constSitTypes.getTypeCountry25();
                break;
            case 26:
                size = constSitTypes.getSizeYutong26();
                type = constSitTypes.getTypeYutong26();
                break;
            case 28:
                size = constSitTypes.getSizeCountry28();
                type = constSitTypes.getTypeCountry28();
                break;
            case 29:
                size = constSitTypes.getSizeCountry29();
                type = constSitTypes.getTypeCountry29();
                break;
            case 33:
                size = constSitTypes.getSizeDaewoo();
                type = constSitTypes.getTypeDaewoo();
                break;
            case 35:
                size = constSitTypes.getSizeYutong35();
                type = constSitTypes.getTypeYutong35();
                break;
            case 38:
                size = constSitTypes.getSizeYutong38();
                type = constSitTypes.getTypeYutong38();
                //spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialYutong38());
                break;
            case 40:
                size = constSitTypes.getSizeYutong40();
                type = constSitTypes.getTypeYutong40();
                adapterSitPicker.setSitNumbers(constSitTypes.getTypeYutong40SitNumbers());
                break;
            case 41:
                size = constSitTypes.getSizeHyundai41();
                type = constSitTypes.getTypeHyundai41();
                //spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialHyundai41());
                break;
            case 43:
                size = constSitTypes.getSizeGranbird43();
                type = constSitTypes.getTypeGranbird43();
                //spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialGranbird43());
                break;
            case 44:
                size = constSitTypes.getSizeGranbird44();
                type = constSitTypes.getTypeGranbird44();
                //spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialGranbird44());
                break;
            case 45:
                size = constSitTypes.getSizeGranbird45();
                type = constSitTypes.getTypeGranbird45();
                // spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialGranbird45());
                break;
            case 48:
                size = constSitTypes.getSizeGranbird48();
                type = constSitTypes.getTypeGranbird48();
                // spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialGranbird48());
                break;
            case 49:
                size = constSitTypes.getSizeYutong49();
                type = constSitTypes.getTypeYutong49();
                // spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialYutong49());
                break;
            case 53:
                size = constSitTypes.getSizeZhongtong();
                type = constSitTypes.getTypeZhongtong();
                // spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialZhongtong());
                break;
            case 54:
                size = constSitTypes.getSizeYutong54();
                type = constSitTypes.getTypeYutong54();
                // spec sit
                adapterSitPicker.setSpecialSits(constSitTypes.getSpecialYutong54());
                break;
        }

        // The adapter is filled before it is attached to the RecyclerView below.
        adapterSitPicker.setSize(size);
        adapterSitPicker.setSpaces(type);
        adapterSitPicker.setEmptySits(emptySitNumbers);

        layoutManager = new GridLayoutManager(context, columnCount, GridLayoutManager.VERTICAL, false);
        // DefaultSpanSizeLookup gives every item a span of one, so each item takes exactly one
        // column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        binding.rvSitPicker.setLayoutManager(layoutManager);
        binding.rvSitPicker.setAdapter(adapterSitPicker);
        binding.rvSitPicker.setNestedScrollingEnabled(true);
        // The loader is hidden only when the adapter reports items; with an empty adapter it keeps
        // showing.
        if (adapterSitPicker.getItemCount() > 0) {
            binding.loaderSit.hide();
        }

    }

    public void show() {
        dialog.show();
    }

    /**
     * Gets the picked seat numbers, as the adapter returns them, when done is tapped.
     */
    public interface SitSelectedListener {
        void onSitSelected(List<Integer> selectedSitNumbers);
    }
}
