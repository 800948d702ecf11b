/*
 * Shows the About screen. newInstance creates the fragment, and onCreateView inflates its
 * data-binding layout without attaching it to the container and returns the root view.
 */
package mn.smartitsystem.gpay.left_menu.fragment_about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentAboutBinding;

public class FragmentAbout extends Fragment {

    public static FragmentAbout newInstance() {
        return new FragmentAbout();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager. The binding stays local
        // because nothing is set on it after inflation.
        FragmentAboutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_about, container, false);

        return binding.getRoot();
    }

}
