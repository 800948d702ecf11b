/*
 * Hosts the app's main screen: a toolbar with a navigation drawer whose menu picks which fragment
 * fills the content area. onCreate binds the layout and sets up the drawer, which at once selects
 * the second menu item, so a fragment is already shown on first start. Each selection closes the
 * drawer, keeps the current fragment when it is already of the chosen type or builds a new one,
 * and swaps it in after a short delay. The fragment field is the only state shared between the
 * selection and the delayed swap.
 */
package mn.smartitsystem.gpay.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import mn.smartitsystem.gpay.ActivityBase;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ActivityMainBinding;
import mn.smartitsystem.gpay.left_menu.fragment_about.FragmentAbout;
import mn.smartitsystem.gpay.left_menu.fragment_contact.FragmentContact;
import mn.smartitsystem.gpay.left_menu.fragment_login.FragmentLogin;
import mn.smartitsystem.gpay.left_menu.fragment_main.FragmentMainMenu;
import mn.smartitsystem.gpay.left_menu.fragment_tsn_history.FragmentTransactionHistory;

public class ActivityMain extends ActivityBase implements NavigationView.OnNavigationItemSelectedListener {
    private ActivityMainBinding binding;
    /**
     * Fragment last chosen; picking the same menu item again keeps this instance instead of
     * creating a fresh one.
     */
    private Fragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initNavigationDrawer();
    }


    private void initNavigationDrawer(){
        // Any exception during setup is printed and the remaining steps are skipped, so the
        // activity stays open without a working drawer or first fragment.
        try {
            final DrawerLayout dlDrawerLayout = binding.dlDrawerLayout;
            final Toolbar toolbarMain = binding.toolbarMain;

            toolbarMain.setTitle("");
            setSupportActionBar(toolbarMain);

            if(getSupportActionBar() != null){
                getSupportActionBar().setHomeActionContentDescription("");
            }
            final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, dlDrawerLayout, toolbarMain, R.string.nav_action_open, R.string.nav_action_close);
            binding.dlDrawerLayout.addDrawerListener(toggle);
            // syncState makes the toggle's icon match the drawer's current open or closed state.
            toggle.syncState();

            binding.navigationView.setNavigationItemSelectedListener(this);
            // A null tint list leaves the menu icons in their own drawable colours.
            binding.navigationView.setItemIconTintList(null);
            // Set after syncState, which places the toggle's own icon, so this drawable is the one
            // shown.
            binding.toolbarMain.setNavigationIcon(R.drawable.ic_menu_white);

            // The second item (index 1) is checked and handled as if tapped, so the screen opens
            // on that item's fragment.
            final MenuItem item = binding.navigationView.getMenu().getItem(1);
            item.setChecked(true);
            onNavigationItemSelected(item);
        } catch (final Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        binding.dlDrawerLayout.closeDrawer(GravityCompat.START);

        // An item id that matches no case leaves fragment unchanged, so the delayed swap
        // re-applies the fragment already shown.
        switch (item.getItemId()){
            case R.id.nav_item_contact:
                if(fragment == null || !(fragment instanceof FragmentContact)){
                    fragment = FragmentContact.newInstance();
                }
                break;

            case R.id.nav_item_home:
                if(fragment == null || !(fragment instanceof FragmentMainMenu)){
                    fragment = FragmentMainMenu.newInstance();
                }
                break;

            case R.id.nav_item_transaction_history:
                if(fragment == null || !(fragment instanceof FragmentTransactionHistory)){
                    fragment = FragmentTransactionHistory.newInstance();
                }
                break;

            case R.id.nav_item_about:
                if(fragment == null || !(fragment instanceof FragmentAbout)){
                    fragment = FragmentAbout.newInstance();
                }
                break;

            case R.id.nav_item_login:
                if(fragment == null || !(fragment instanceof FragmentLogin)){
                    fragment = FragmentLogin.newInstance();
                }
        }

        // The replace waits 300 ms so it does not run during the drawer close animation; the
        // fragment field is read when the runnable runs, so a later selection within that window
        // wins. The state may have been saved by then, so the swap is allowed to be lost with it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_content, fragment)
                        .commitAllowingStateLoss();
            }
        }, 300);
        return true;
    }
}
