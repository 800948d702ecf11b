/*
 * Robolectric tests of ActivityMain's home screen. They check the menu tiles and which of them are
 * enabled, the drawer's five items and the fragment each one puts into fl_content, and what
 * tapping the first tile does with notifications on and off. Each test builds a fresh activity
 * after Host.start has prepared the environment, then idles the main looper so that posted work
 * runs. Two helpers reach the views under test: choose climbs from a drawer item's text to a
 * clickable ancestor, and firstTile lays out the RecyclerView so its view holders exist.
 */
package mn.smartitsystem.gpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;

import mn.smartitsystem.gpay.left_menu.fragment_about.FragmentAbout;
import mn.smartitsystem.gpay.left_menu.fragment_contact.FragmentContact;
import mn.smartitsystem.gpay.left_menu.fragment_login.FragmentLogin;
import mn.smartitsystem.gpay.left_menu.fragment_main.FragmentMainMenu;
import mn.smartitsystem.gpay.left_menu.fragment_tsn_history.FragmentTransactionHistory;
import mn.smartitsystem.gpay.main.ActivityMain;
import mn.smartitsystem.gpay.menu_1_intercity_transport.ActivityIntercityTransport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        // Host.start starts the server only if none exists yet, but sets ANDROID_ID and the
        // Picasso provider again before every test.
        Host.start();
    }

    @Test
    public void startShowsHomeMenuWithOnlyTheFirstTileActive() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Idling one second of looper time lets work posted with a delay run before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof FragmentMainMenu);
        RecyclerView menu = activity.findViewById(R.id.rv_main_menu);
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 1080x1920 before findViewHolderForAdapterPosition can return them.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        String[] titles = activity.getResources().getStringArray(R.array.array_mainmenu_item_titles);
        assertEquals(6, menu.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            RecyclerView.ViewHolder tile = menu.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) tile.itemView.findViewById(R.id.title_main_menu)).getText().toString());
            // i == 0 is true only for the first tile, so exactly one of the six tiles may be
            // enabled.
            assertEquals(i == 0, tile.itemView.isEnabled());
        }
        assertFalse(menu.findViewHolderForAdapterPosition(5).itemView.isEnabled());
    }

    @Test
    public void eachDrawerItemSwapsItsScreenIntoTheContent() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        Menu menu = drawer.getMenu();
        assertEquals(5, menu.size());
        // The home item sits at index 1 of the five and has to start checked.
        assertEquals(R.id.nav_item_home, menu.getItem(1).getItemId());
        assertTrue(menu.getItem(1).isChecked());

        // Each choose call replaces the content, so the order matters: choosing home last shows
        // that leaving another screen restores FragmentMainMenu and re-checks its item.
        assertEquals(FragmentLogin.class, choose(activity, R.string.nav_item_login).getClass());
        assertEquals(FragmentTransactionHistory.class, choose(activity, R.string.nav_item_transaction_history).getClass());
        assertEquals(FragmentContact.class, choose(activity, R.string.nav_item_contact).getClass());
        assertEquals(FragmentAbout.class, choose(activity, R.string.nav_item_about).getClass());
        assertEquals(FragmentMainMenu.class, choose(activity, R.string.nav_item_home).getClass());
        assertTrue(menu.findItem(R.id.nav_item_home).isChecked());
    }

    @Test
    public void firstTileOpensTheIntercityBooking() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        firstTile(activity).performClick();

        // getNextStartedActivity pops the intent the tile started; its component must name
        // ActivityIntercityTransport.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityIntercityTransport.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void firstTileWarnsAndOpensNothingWhenNotificationsAreOff() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Notifications are switched off after setup, so the tap below takes the warning path
        // instead of starting the booking.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        firstTile(activity).performClick();

        // The latest dialog has to be a MaterialDialog that is showing and whose content is the
        // notification warning text.
        MaterialDialog warning = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(activity.getString(R.string.warning_turnon_notification), warning.getContentView().getText().toString());
        // A null next-started activity confirms that the warning replaced the launch.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the drawer's item with this title and waits out the delayed swap; answers what fl_content then holds. */
    private static Fragment choose(ActivityMain activity, int title) {
        // Host.find returns the TextView, but the click listener sits on an ancestor, so the loop
        // climbs parents until it reaches one that has a listener.
        View item = Host.find(activity.findViewById(R.id.navigation_view), activity.getString(title));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // 400 ms of looper time has to cover the drawer's delay before the swap; after that,
        // fl_content holds the new fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static View firstTile(ActivityMain activity) {
        RecyclerView menu = activity.findViewById(R.id.rv_main_menu);
        menu.measure(0, 0);
        // Same measure and layout as in the first test, so the holder for position 0 exists before
        // it is clicked.
        menu.layout(0, 0, 1080, 1920);
        return menu.findViewHolderForAdapterPosition(0).itemView;
    }
}
