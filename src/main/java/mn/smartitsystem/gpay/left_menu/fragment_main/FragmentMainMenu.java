/*
 * Hosts the main menu. onCreateView inflates the layout, and init fills its RecyclerView with a
 * two-column vertical grid driven by AdapterMainMenu, after which the root view is returned. The
 * binding is kept in a field so init can reach the list after inflation.
 */
package mn.smartitsystem.gpay.left_menu.fragment_main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentMainMenuBinding;

public class FragmentMainMenu extends Fragment {

    private FragmentMainMenuBinding binding;

    public static FragmentMainMenu newInstance() {
        return new FragmentMainMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_main_menu, container, false);

        // Must follow inflation, because it uses the binding's RecyclerView.
        init();

        return binding.getRoot();
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                2, GridLayoutManager.VERTICAL, false);
        // The default lookup gives every item a span of 1, so the adapter's six tiles fill three
        // rows of two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        binding.rvMainMenu.setLayoutManager(gridLayoutManager);
        // Passing false means the RecyclerView does not assume its size stays fixed when the
        // adapter's contents change.
        binding.rvMainMenu.setHasFixedSize(false);
        binding.rvMainMenu.setAdapter(new AdapterMainMenu(getContext()));
    }

}
