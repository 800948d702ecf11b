/*
 * Runs a three-page intercity booking flow in a ViewPager, with shared Previous and Next buttons
 * beneath it. Next hands each step to the current page: page one holds the chosen seats, page two
 * holds passenger data using page one's bus, seats and ticket ids, and page three takes the
 * passengers and bus and shows a final check dialog. A started CancelSitService counts down the
 * seat hold, and navigation restarts it; when it runs out, its broadcast clears page one's seat
 * selection. The static isBtnPayClicked flag, once set, makes Previous and the back key refuse to
 * leave the page.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;

import mn.smartitsystem.gpay.ActivityBase;
import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ActivityIntercityTransportBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.adapter.AdapterTransportViewPager;

import org.json.JSONException;

public class ActivityIntercityTransport extends ActivityBase implements View.OnClickListener{
    public ActivityIntercityTransportBinding binding;
    /**
     * Page fields come from the adapter at positions 0, 1 and 2, so the adapter must return
     * FragmentPage1, FragmentPage2 and FragmentPage3 in that order or the casts fail.
     */
    private FragmentPage1 page1;
    private FragmentPage2 page2;
    private FragmentPage3 page3;

    private AdapterTransportViewPager viewPagerAdapter;
    /**
     * Public and static, so it can be set from outside this activity; onClick and onBackPressed
     * read it before allowing a step back.
     */
    public static boolean isBtnPayClicked;
    private BroadcastReceiver cancelReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intercity_transport);
        // A new booking has asked for no bill yet.
        isBtnPayClicked = false;

        // The receiver is registered before page1 is assigned, but it only fires when the
        // countdown ends, on the main thread after onCreate has returned.
        initCancelSitsService();
        initNavigationDrawer();
        initViewPager();
        initButtons();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each page is told to release on every stop, not only when the activity finishes.
        page1.release();
        page2.release();
        page3.release();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in initCancelSitsService.
        unregisterReceiver(cancelReceiver);
        super.onDestroy();
    }

    private void initButtons(){
        binding.btnPre.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    private void initCancelSitsService(){
        final IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.const_action_cancel_sits));
        cancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The hold has run out: the seats are no longer chosen, so all of them are released.
                page1.onSitSelected(new ArrayList<>());
            }
        };

        registerReceiver(cancelReceiver, filter);
        // If the service is not yet running, its onCreate begins the fifteen-minute countdown.
        startService(new Intent(this, CancelSitService.class));
    }

    private void initViewPager(){
        viewPagerAdapter = new AdapterTransportViewPager(getSupportFragmentManager());
        binding.viewPagerTransport.setAdapter(viewPagerAdapter);

        // The limit equals the page count (three), so every page stays in memory and keeps its
        // input while the user moves between them.
        binding.viewPagerTransport.setOffscreenPageLimit(viewPagerAdapter.getCount());
        binding.viewPagerTransport.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the first page the working Previous button is swapped for a disabled-looking
                // one, since there is no page to go back to.
                if(position == 0){
                    binding.btnPre.setVisibility(View.GONE);
                    binding.btnPreDisabled.setVisibility(View.VISIBLE);
                } else {
                    binding.btnPre.setVisibility(View.VISIBLE);
                    binding.btnPreDisabled.setVisibility(View.GONE);
                }
                // With three pages the last index is 2, where Next is relabelled as the pay
                // action.
                if(position == viewPagerAdapter.getCount() - 1){
                    binding.btnNext.setText(getString(R.string.btn_text_pay));
                } else {
                    binding.btnNext.setText(getString(R.string.btn_text_next));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        page1 = (FragmentPage1) viewPagerAdapter.getItem(0);
        page2 = (FragmentPage2) viewPagerAdapter.getItem(1);
        page3 = (FragmentPage3) viewPagerAdapter.getItem(2);
        // Page three gets the Next button and this activity so it can act on both itself.
        page3.btnNext = binding.btnNext;
        page3.parentActivity = this;
    }

    /**
     * Moves one page back with a smooth scroll, for example from index 2 to 1.
     */
    public void backToFragment2(){
        binding.viewPagerTransport.setCurrentItem(binding.viewPagerTransport.getCurrentItem()-1, true);
    }

    private void initNavigationDrawer(){
        final Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    @Override
    public void onClick(View view) {
        final int currentItem = binding.viewPagerTransport.getCurrentItem();

        //hide keyboard
        final View currentFocusView = getCurrentFocus();
        // The keyboard is hidden before any page change so it does not stay open over the next
        // page.
        if(currentFocusView != null) {
            ((InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
        }

        switch (view.getId()){
            case R.id.btn_pre:
                if(!isBtnPayClicked){
                    // Each accepted step restarts the hold countdown at its full length, so the
                    // hold ends only after that long without navigation.
                    if(CancelSitService.isStart) {
                        CancelSitService.timer.cancel();
                        CancelSitService.timer.start();
                    }
                    // Next may have been disabled on a later page; stepping back always turns it
                    // on again.
                    if(!binding.btnNext.isEnabled()) binding.btnNext.setEnabled(true);
                    binding.viewPagerTransport.setCurrentItem(currentItem-1, true);
                } else {
                    Toast.makeText(this, getString(R.string.error_back), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_next:
                if(CancelSitService.isStart){
                    CancelSitService.timer.cancel();
                    CancelSitService.timer.start();
                }

                switch (currentItem){
                    case 0:
                        // Only validation and the request happen here; page one gets the pager, so
                        // moving on to page two is left to that request. A JSONException is
                        // printed and the user stays on page one.
                        if(page1.isValid()) try {
                            page1.holdSitsRequest(binding.viewPagerTransport);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        if(page2.isValid()) {
                            // Passengers are held against the bus, seats and ticket ids that page
                            // one kept from its own hold.
                            page2.holdPassengersRequest(page1.getBus(), page1.getHoldedSits(), page1.getHoldedTicketIds(), binding.viewPagerTransport, binding.btnNext);
                        }
                        break;

                    case 2:
                        // Page three is filled at tap time, so it gets the latest passengers and
                        // bus even if earlier pages changed after a step back.
                        page3.setPassengerList(page2.getPassengers());
                        page3.setBus(page1.getBus());
                        page3.showCheckReadyDialog(binding.btnPre, binding.btnPreDisabled);

                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        final int currentItem = binding.viewPagerTransport.getCurrentItem();

        // On the first page the back key closes the activity; on later pages the countdown
        // restarts, and the pager steps back one page unless paying has begun, when a toast
        // refuses it.
        if(currentItem > 0){
            if(CancelSitService.isStart) {
                CancelSitService.timer.cancel();
                CancelSitService.timer.start();
            }
            if(!isBtnPayClicked) {
                // Going back re-enables Next, as the Previous button does.
                if(!binding.btnNext.isEnabled()) binding.btnNext.setEnabled(true);
                binding.viewPagerTransport.setCurrentItem(currentItem-1);
            } else Toast.makeText(this, getString(R.string.error_back), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }
}
