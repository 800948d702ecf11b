package mn.smartitsystem.gpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.time.Duration;

import mn.smartitsystem.gpay.left_menu.fragment_main.FragmentMainMenu;
import mn.smartitsystem.gpay.main.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void startShowsHomeMenuWithOnlyTheFirstTileActive() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof FragmentMainMenu);
        RecyclerView menu = activity.findViewById(R.id.rv_main_menu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        String[] titles = activity.getResources().getStringArray(R.array.array_mainmenu_item_titles);
        assertEquals(6, menu.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            RecyclerView.ViewHolder tile = menu.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) tile.itemView.findViewById(R.id.title_main_menu)).getText().toString());
            assertEquals(i == 0, tile.itemView.isEnabled());
        }
        assertFalse(menu.findViewHolderForAdapterPosition(5).itemView.isEnabled());
    }
}
