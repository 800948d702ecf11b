/*
 * Supplies four passenger-info pages and caches each FragmentUserInfo in its own field on first
 * request.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import mn.smartitsystem.gpay.menu_1_intercity_transport.FragmentUserInfo;

public class AdapterUserInfoViewPager extends FragmentPagerAdapter {
    /**
     * Kept after creation so each of positions 0 to 3 always gets the same fragment from this
     * adapter.
     */
    private FragmentUserInfo page1, page2, page3, page4;

    public AdapterUserInfoViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (page1 == null) {
                    page1 = FragmentUserInfo.newInstance();
                }
                return page1;
            case 1:
                if (page2 == null) {
                    page2 = FragmentUserInfo.newInstance();
                }
                return page2;
            case 2:
                if (page3 == null) {
                    page3 = FragmentUserInfo.newInstance();
                }
                return page3;
            case 3:
                if (page4 == null) {
                    page4 = FragmentUserInfo.newInstance();
                }
                return page4;
        }
        // Positions outside 0 to 3 get a new fragment that is not cached; getCount keeps the pager
        // from asking for them.
        return FragmentUserInfo.newInstance();
    }

    @Override
    public int getCount() {
        // Fixed at four, the number of cached page fields.
        return 4;
    }
}
