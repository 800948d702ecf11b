/*
 * Collects one passenger's name, register number, email, user type and insurance choice, and shows
 * the fare total for the bus it receives over EventBus. The fragment is registered with the
 * default EventBus only between onStart and onStop, so it takes a ModelBus only while started. The
 * user-type spinner listener builds the total from the bus prices, the insurance checkbox adjusts
 * the shown total in place, and onBusSelected refreshes the total through the spinner listener.
 * The email field is loaded from shared preferences and written back on every change, and the host
 * reads the widgets through getPassenger and isValid.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentUserInfoBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelPassenger;
import mn.smartitsystem.gpay.utils.DialogUtil;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentUserInfo extends Fragment {
    private FragmentUserInfoBinding binding;
    /**
     * Created on the first getPassenger call and reused, so later calls overwrite and return the
     * same object.
     */
    private ModelPassenger passenger;
    /**
     * Letter lists behind the two register spinners; getPassenger indexes them by the spinners'
     * selected positions, so they must match the adapters' order.
     */
    private List<String> alphabets1, alphabets2;
    /**
     * Last bus received; while it is null, both total listeners leave the total unchanged.
     */
    private ModelBus bus;

    public static FragmentUserInfo newInstance() {
        return new FragmentUserInfo();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other member reads this binding, so getPassenger, isValid and setEmail can only be
        // called after the view has been created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        initUserTypeSpinner();
        initRegisterSpinner();
        // The stored email is set before the watcher is attached, so this first setText does not
        // write it back.
        String preEmail = SharedPreferencesUtil.getEmail(getContext());
        binding.etMail.setText(preEmail);
        binding.etMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit stores the full current text, so the saved email tracks the field,
                // including an empty value when the field is cleared.
                SharedPreferencesUtil.putEmail(getContext(), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so bus events reach the fragment only while
        // it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Shows the total for the chosen user type, worked out as when the user-type spinner fires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusSelected(ModelBus bus) {
        // The bus must be stored first, because the listener returns without change while bus is
        // null.
        this.bus = bus;
        // Passing a null view is fine because the listener never reads its view or id arguments.
        binding.spinnerUserType.getOnItemSelectedListener().onItemSelected(binding.spinnerUserType, null,
                binding.spinnerUserType.getSelectedItemPosition(), 0);
    }

    /**
     * Position 0 is adult and position 1 is kid; both listeners and getPassenger depend on that
     * order.
     */
    private void initUserTypeSpinner() {
        List<String> userType = new ArrayList<>();
        userType.add(getString(R.string.spinner_text_adult));
        userType.add(getString(R.string.spinner_text_kid));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, userType);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerUserType.setAdapter(adapter);
        binding.spinnerUserType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any selection made before a bus arrives, including the first one after
                // setAdapter, leaves the total as it is.
                if (bus != null) {
                    int total = 0;
                    // Prices come as strings and fees as ints; for example, an adult price of
                    // "100" with an adult fee of 5 gives 105.
                    if (i == 0)
                        total = Integer.parseInt(bus.getPrice()) + bus.getAdultFee();
                    else
                        total = Integer.parseInt(bus.getChildprice()) + bus.getChildFee();
                    // The insurance for the chosen type is added here, so changing type rebuilds
                    // the whole total; with insurance "10" checked, the adult example becomes 115.
                    if (binding.checkboxAssurance.isChecked())
                        total += i == 0 ? Integer.parseInt(bus.getInsurance()) : Integer.parseInt(bus.getChildinsurance());
                    binding.tvTotal.setText(String.valueOf(total));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.checkboxAssurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Adds or subtracts insurance from the number already shown rather than recomputing
            // it, so the label must hold an integer here. Until a bus arrives, the total is left
            // as it is.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (bus == null) return;
                // For example, with 105 shown for an adult and insurance "10", checking shows 115
                // and unchecking goes back to 105.
                int total = Integer.parseInt(binding.tvTotal.getText().toString());
                total = isChecked ? total + (binding.spinnerUserType.getSelectedItemPosition() == 0 ? Integer.parseInt(bus.getInsurance()) : Integer.parseInt(bus.getChildinsurance())) :
                        total - (binding.spinnerUserType.getSelectedItemPosition() == 0 ? Integer.parseInt(bus.getInsurance()) : Integer.parseInt(bus.getChildinsurance()));
                binding.tvTotal.setText(String.valueOf(total));
            }
        });
    }

    private void initRegisterSpinner() {
        alphabets1 = Arrays.asList(getResources().getStringArray(R.array.alphabets));
        alphabets2 = Arrays.asList(getResources().getStringArray(R.array.alphabets2));
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), R.layout.item_spinner, alphabets1);
        adapter1.setDropDownViewResource(R.layout.item_spinner_dropdown);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getContext(), R.layout.item_spinner, alphabets2);
        adapter2.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spinnerAlpha1.setAdapter(adapter1);
        binding.spinnerAlpha2.setAdapter(adapter2);
    }

    public ModelPassenger getPassenger() {
        if (passenger == null)
            passenger = new ModelPassenger();
        // For example, letters X and Y followed by typed digits 12345678 give "XY12345678".
        String registerNumber = alphabets1.get(binding.spinnerAlpha1.getSelectedItemPosition()) +
                alphabets2.get(binding.spinnerAlpha2.getSelectedItemPosition()) +
                binding.etRegister.getText().toString();
        // Only position 0 counts as adult.
        passenger.setAdult(binding.spinnerUserType.getSelectedItemPosition() == 0);
        passenger.setLastName(binding.etLastName.getText().toString());
        passenger.setFirstName(binding.etFirstName.getText().toString());
        passenger.setEmail(binding.etMail.getText().toString());
        passenger.setRegisterNumber(registerNumber);
        passenger.setHaveInsurance(binding.checkboxAssurance.isChecked());

        return passenger;
    }

    private boolean isEmailValid(String email) {
        // Null is rejected before the platform email pattern has to match the whole string.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Checks run in order and stop at the first failure, so one message is shown; with an empty
     * last name and a bad email, only the last-name error appears. Emptiness is checked for every
     * field before the register length (exactly 8 characters) and the email format.
     */
    public boolean isValid() {
        String message = "";
        boolean isValid = false;
        if (binding.etLastName.getText().toString().isEmpty())
            message = getString(R.string.error_empty_last_name);
        else if (binding.etFirstName.getText().toString().isEmpty())
            message = getString(R.string.error_empty_first_name);
        else if (binding.etRegister.getText().toString().isEmpty())
            message = getString(R.string.error_empty_register);
        else if (binding.etMail.getText().toString().isEmpty())
            message = getString(R.string.error_empty_email);
        else if (binding.etRegister.length() != 8)
            message = getString(R.string.error_invalid_register);
        else if (!isEmailValid(binding.etMail.getText().toString()))
            message = getString(R.string.error_invalid_mail);
        else
            isValid = true;

        // The dialog is shown only on failure; on success the caller just gets true.
        if (!isValid)
            DialogUtil.showDialog(getContext(), message, getString(R.string.btn_text_ok));
        return isValid;
    }

    public void setEmail() {
        // Reloads the stored email; setText fires the watcher, which stores the same value again.
        binding.etMail.setText(SharedPreferencesUtil.getEmail(getContext()));
    }
}
