/*
 * Final checkout step: the user ticks an acceptance box, confirms readiness, reviews the booking
 * in DialogResult and then pays in DialogPay. DialogResult is created on the first onCreateView,
 * so setBus and setPassengerList only work after that. parentActivity must be set before the
 * checkbox is used. Once a bill arrives in onCompleteQpayBill, showCheckReadyDialog skips the
 * readiness prompt and reopens the stored payment dialog.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentIntercityTransportPage3Binding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.dialog.DialogResult;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelPassenger;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelQpayBill;
import mn.smartitsystem.gpay.network.request.GetQpayBill;
import mn.smartitsystem.gpay.utils.DialogUtil;

public class FragmentPage3 extends Fragment implements GetQpayBill.GetQpayBillListener, DialogResult.PayBtnClickListener, DialogPay.FinishListener {

    private static FragmentPage3 instance;

    public Button btnNext;
    private Button btnPre, btnPreDisabled;


    private CheckBox acceptCheckBox;

    /**
     * Stays false until a bill arrives. Only onCompleteQpayBill sets it, to true, and this class
     * never resets it.
     */
    private boolean isConfirmed = false;

    private DialogResult dialogResult;
    private DialogPay dialogPay;
    private MaterialDialog loaderDialog;
    public ActivityIntercityTransport parentActivity;

    public FragmentPage3() {

    }

    public static FragmentPage3 newInstance() {
        if (instance == null) {
            instance = new FragmentPage3();
        }
        return instance;
    }

    public void release() {
        instance = null;
    }


    /**
     * Forwards to dialogResult, which exists only after onCreateView has run.
     */
    public void setPassengerList(List<ModelPassenger> list) {
        dialogResult.setPassengerList(list);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (dialogResult == null)
            dialogResult = new DialogResult(getContext(), this, this);

        FragmentIntercityTransportPage3Binding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_intercity_transport_page3, container, false);

        acceptCheckBox = binding.acceptCheckBox;

        // The reset happens before the listener is attached, so it does not fire the listener or
        // touch the parent's next button.
        acceptCheckBox.setChecked(false);
        acceptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    parentActivity.binding.btnNext.setEnabled(true);
                else
                    parentActivity.binding.btnNext.setEnabled(false);
            }
        });

        return binding.getRoot();
    }

    public void setBus(ModelBus bus) {
        dialogResult.setBus(bus);
    }

    /**
     * Must run before a bill arrives, because onCompleteQpayBill toggles the btnPre and
     * btnPreDisabled references stored here.
     */
    public void showCheckReadyDialog(Button btnPre, Button btnPreDisabled) {
        this.btnPre = btnPre;
        this.btnPreDisabled = btnPreDisabled;
        if (!isConfirmed) {
            new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.warning_are_you_ready))
                    .positiveText(getString(R.string.btn_text_yes))
                    .positiveColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .negativeText(getString(R.string.btn_text_check))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        // Yes opens the booking summary and raises the activity's isBtnPayClicked
                        // flag. Check returns to the passenger page through backToFragment2. With
                        // autoDismiss off, each handler closes the dialog itself.
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            dialogResult.show();
                            ActivityIntercityTransport.isBtnPayClicked = true;
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            parentActivity.backToFragment2();
                            dialog.dismiss();
                        }
                    })
                    .autoDismiss(false)
                    .cancelable(true)
                    .build()
                    .show();
        } else {
            dialogPay.show();
        }
    }

    @Override
    public void onCompleteQpayBill(ModelQpayBill bill) {
        // Closes the loader opened by onPayBtnClicked, then shows a new payment dialog for this
        // bill. It also hides btnPre and shows btnPreDisabled in its place.
        loaderDialog.dismiss();
        dialogPay = new DialogPay(getContext(), bill, this);
        dialogPay.show();
        isConfirmed = true;
        btnPre.setVisibility(View.GONE);
        btnPreDisabled.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPayBtnClicked() {
        if (CancelSitService.isStart){
            CancelSitService.timer.cancel();
            CancelSitService.timer.start();
        }
        loaderDialog = DialogUtil.getLoadingDialog(getContext());
        loaderDialog.show();
    }

    @Override
    public void onFinish() {
        DialogUtil.showDialog(getActivity(), getString(R.string.warning_finish_pay), getString(R.string.btn_text_cancel), getString(R.string.btn_text_finish), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
        dialogPay.dismiss();
    }

}
