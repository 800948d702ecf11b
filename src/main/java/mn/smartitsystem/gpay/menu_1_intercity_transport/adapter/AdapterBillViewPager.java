/*
 * Pages through a list of bills with one FragmentBill each, and every page gets the same
 * transaction.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import mn.smartitsystem.gpay.left_menu.fragment_tsn_history.FragmentBill;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelTransactionList;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelBill;

public class AdapterBillViewPager extends FragmentStatePagerAdapter {
    private List<ModelBill> billList;
    private ModelTransactionList transaction;

    public AdapterBillViewPager(FragmentManager fm, List<ModelBill> billList, ModelTransactionList transaction) {
        super(fm);
        this.billList = billList;
        this.transaction = transaction;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentStatePagerAdapter may destroy pages and later ask for them again, so a new
        // fragment is built on every call.
        return FragmentBill.newInstance(billList.get(i), transaction);
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so a change to it needs notifyDataSetChanged before the
        // pager sees it.
        return billList.size();
    }
}
