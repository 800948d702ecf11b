/*
 * Shows the login screen. newInstance creates the fragment, and onCreateView inflates its
 * data-binding layout without attaching it, keeps the binding in a field and returns its root.
 */
package mn.smartitsystem.gpay.left_menu.fragment_login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentLoginBinding;

public class FragmentLogin extends Fragment {

    private FragmentLoginBinding binding;

    public static FragmentLogin newInstance() {
        return new FragmentLogin();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag leaves attaching the view to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

}
