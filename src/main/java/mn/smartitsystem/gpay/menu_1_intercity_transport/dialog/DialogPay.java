/*
 * Shows a bill in a dialog. The constructor lists the payment rows of a ModelQpayBill, with its
 * header, in a vertical RecyclerView split by dividers, and wires the check button to a
 * FinishListener. Tapping the button does not close the dialog, since autoDismiss is false; the
 * caller closes it through dismiss().
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogPayBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.adapter.AdapterPayment;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelQpayBill;

public class DialogPay {

    private MaterialDialog dialogPay;

    public DialogPay(Context context, ModelQpayBill modelQpayBill, FinishListener finishListener) {
        DialogPayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pay, null, false);
        dialogPay = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .cancelable(true)
                .autoDismiss(false)
                .build();
        binding.btnCheckPay.setOnClickListener(v -> finishListener.onFinish());

        AdapterPayment adapterPayment = new AdapterPayment(context, modelQpayBill.getHeader(), modelQpayBill.getModelPayList());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvPay.setLayoutManager(layoutManager);
        binding.rvPay.setAdapter(adapterPayment);
        binding.rvPay.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    public void show() {
        dialogPay.show();
    }

    public void dismiss() {
        dialogPay.dismiss();
    }

    /**
     * Called on each tap of the check-payment button, and may fire more than once while the dialog
     * stays open.
     */
    public interface FinishListener {
        void onFinish();
    }
}
