/*
 * Feeds a ViewPager three fragments, one per page position, each made by its class's newInstance
 * factory.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage1;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage2;
import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentPage3;

/**
 * The three booking pages: seats, passengers, payment.
 */
public class AdapterTransportViewPager extends FragmentPagerAdapter {

    public AdapterTransportViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 gives FragmentPage1 and position 1 gives FragmentPage2; every other index, 2
        // included, falls through to FragmentPage3.
        switch (i) {
            case 0:
                return FragmentPage1.newInstance();
            case 1:
                return FragmentPage2.newInstance();
            default:
                return FragmentPage3.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Has to match the switch: a count above 3 with no new case would repeat FragmentPage3.
        return 3;
    }
}
