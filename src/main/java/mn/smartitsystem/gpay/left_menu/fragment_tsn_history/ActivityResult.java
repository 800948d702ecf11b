/*
 * Shows the bills of one past purchase as pages the user can swipe or step through. The activity
 * reads a serialized transaction from its intent extras, asks GetPurchaseDetail for its bills
 * using the transaction's dispatcher id and the stored token, and shows a loading dialog while it
 * waits. onComplete closes that dialog and builds the view pager, handing the bills and the
 * transaction to AdapterBillViewPager. When there is more than one page, previous and next buttons
 * appear, and a page listener keeps their states in step with the page shown.
 */
package mn.smartitsystem.gpay.left_menu.fragment_tsn_history;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ActivityBase;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ActivityResultBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.adapter.AdapterBillViewPager;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelTransactionList;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelBill;
import mn.smartitsystem.gpay.network.request.GetPurchaseDetail;
import mn.smartitsystem.gpay.utils.DialogUtil;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

public class ActivityResult extends ActivityBase implements View.OnClickListener, GetPurchaseDetail.PurchaseDetailListener {

    /**
     * Set in onCreate before init runs, and read by every other method.
     */
    private ActivityResultBinding binding;
    /**
     * Also passed to the pager adapter. It stays null when the intent carries no transaction, and
     * then no request is sent.
     */
    private ModelTransactionList transaction;
    /**
     * Created and shown only on the path that sends the detail request, and dismissed in
     * onComplete.
     */
    private MaterialDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, which reads the toolbar and the pager from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        init();
    }

    private void init() {
        Toolbar toolbar = binding.toolbar;
        // Cleared before setSupportActionBar so the action bar shows no title text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The back arrow closes this screen and returns to the history list.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Without extras or a transaction, nothing is requested and no dialog is shown, so the
        // pager stays empty.
        if (getIntent().getExtras() != null) {
            transaction = (ModelTransactionList) getIntent().getExtras().getSerializable("transaction");
            if (transaction != null) {
                // The dispatcher id picks the trip; machine_ID carries the token kept in shared
                // preferences.
                Map<String, String> params = new HashMap<>();
                params.put("dispatcher_id", transaction.getDispatcherId());
                params.put("machine_ID", SharedPreferencesUtil.getToken(this));
                GetPurchaseDetail.getPurchaseDetail(params, this);
                // An existing dialog is reused rather than built again.
                if (loadingDialog == null)
                    loadingDialog = DialogUtil.getLoadingDialog(this);
                loadingDialog.show();
            }
        }
    }

    private void initViewPager(List<ModelBill> bills) {
        AdapterBillViewPager adapter = new AdapterBillViewPager(getSupportFragmentManager(), bills, transaction);
        binding.viewPagerBill.setAdapter(adapter);
        // Keeps every page alive. With 4 bills the limit is 4, so swiping back and forth never
        // rebuilds a bill page.
        binding.viewPagerBill.setOffscreenPageLimit(adapter.getCount());
        // A single bill hides the button row. The page listener and the click handlers are
        // attached only in the other branch.
        if (adapter.getCount() == 1) {
            binding.llBtn.setVisibility(View.GONE);
        } else {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.viewPagerBill.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each arrow has a disabled twin, and exactly one of each pair is visible.
                    // With 3 pages, page 0 shows a disabled previous and an active next, and page
                    // 2 shows an active previous and a disabled next.
                    if (position == 0) {
                        binding.btnPre.setVisibility(View.GONE);
                        binding.btnPreDisabled.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnPre.setVisibility(View.VISIBLE);
                        binding.btnPreDisabled.setVisibility(View.GONE);
                    }
                    if (binding.viewPagerBill.getAdapter() != null) {
                        if (position == binding.viewPagerBill.getAdapter().getCount() - 1) {
                            binding.btnNext.setVisibility(View.GONE);
                            binding.btnNextDisabled.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnNext.setVisibility(View.VISIBLE);
                            binding.btnNextDisabled.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.btnNext.setOnClickListener(this);
            binding.btnPre.setOnClickListener(this);
        }
    }

    /**
     * Moves one page with a smooth scroll. The page listener then updates the buttons, so swiping
     * and tapping keep the same state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                binding.viewPagerBill.setCurrentItem(binding.viewPagerBill.getCurrentItem() + 1, true);
                break;
            case R.id.btn_pre:
                binding.viewPagerBill.setCurrentItem(binding.viewPagerBill.getCurrentItem() - 1, true);
                break;
        }
    }

    /**
     * The dialog is closed first, then the pager is built from the returned bills.
     */
    @Override
    public void onComplete(List<ModelBill> bills) {
        loadingDialog.dismiss();
        initViewPager(bills);
    }
}
