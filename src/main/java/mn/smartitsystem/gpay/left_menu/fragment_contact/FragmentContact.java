/*
 * Shows the contact screen. newInstance creates the fragment, and onCreateView inflates its
 * data-binding layout unattached, keeps the binding in a field and returns the root view.
 */
package mn.smartitsystem.gpay.left_menu.fragment_contact;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentContactBinding;

public class FragmentContact extends Fragment {

    /**
     * Assigned in onCreateView and replaced whenever the view hierarchy is recreated.
     */
    private FragmentContactBinding binding;

    public static FragmentContact newInstance() {
        return new FragmentContact();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_contact, container, false);

        return binding.getRoot();
    }

}
