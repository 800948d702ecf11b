/*
 * Routes between layouts and their binding classes in both directions. getDataBinder takes a
 * layout id and an inflated root view and returns the matching binding by calling that class's
 * static bind. getLayoutId turns the string tag on a layout's root into its layout id. The two
 * meet through that tag: each binding's bind checks the same "layout/<name>_0" string that
 * getLayoutId recognises, so a layout absent from either switch cannot be bound by id. An unknown
 * layout is signalled by a sentinel rather than an exception: null for bindings, 0 for ids.
 */
package android.databinding;

import android.view.View;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ActivityIntercityTransportBinding;
import mn.smartitsystem.gpay.databinding.ActivityMainBinding;
import mn.smartitsystem.gpay.databinding.ActivityResultBinding;
import mn.smartitsystem.gpay.databinding.DialogFromBinding;
import mn.smartitsystem.gpay.databinding.DialogPayBinding;
import mn.smartitsystem.gpay.databinding.DialogResultBinding;
import mn.smartitsystem.gpay.databinding.DialogSitBinding;
import mn.smartitsystem.gpay.databinding.DialogTicketBinding;
import mn.smartitsystem.gpay.databinding.DialogToBinding;
import mn.smartitsystem.gpay.databinding.DialogWhenBinding;
import mn.smartitsystem.gpay.databinding.FragmentAboutBinding;
import mn.smartitsystem.gpay.databinding.FragmentBillBinding;
import mn.smartitsystem.gpay.databinding.FragmentContactBinding;
import mn.smartitsystem.gpay.databinding.FragmentIntercityTransportPage1Binding;
import mn.smartitsystem.gpay.databinding.FragmentIntercityTransportPage2Binding;
import mn.smartitsystem.gpay.databinding.FragmentIntercityTransportPage3Binding;
import mn.smartitsystem.gpay.databinding.FragmentLoginBinding;
import mn.smartitsystem.gpay.databinding.FragmentMainMenuBinding;
import mn.smartitsystem.gpay.databinding.FragmentTsnHistoryBinding;
import mn.smartitsystem.gpay.databinding.FragmentUserInfoBinding;
import mn.smartitsystem.gpay.databinding.HeaderPayBinding;
import mn.smartitsystem.gpay.databinding.ItemAdapterMainMenuBinding;
import mn.smartitsystem.gpay.databinding.ItemPayBinding;
import mn.smartitsystem.gpay.databinding.ItemSitPickerBinding;
import mn.smartitsystem.gpay.databinding.ItemSitPickerHeaderBinding;
import mn.smartitsystem.gpay.databinding.ItemTransactionHistoryBinding;

/**
 * Maps the app's layouts to their binding classes, as the data binding compiler would.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by layout id and hands over to its bind(view, component). That bind
     * throws when the view's tag does not belong to the layout, so a wrong view for a known id
     * fails loudly, while an id with no case falls through to null. Example: R.layout.dialog_pay
     * with a view tagged "layout/dialog_pay_0" yields a new DialogPayBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // There is one case for each layout that has a binding class. Adding a bound layout needs
        // a case here and a matching tag case in getLayoutId, or inflation through DataBindingUtil
        // cannot produce its binding.
        switch (layoutId) {
            case R.layout.activity_intercity_transport:
                return ActivityIntercityTransportBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_result:
                return ActivityResultBinding.bind(view, bindingComponent);
            case R.layout.dialog_from:
                return DialogFromBinding.bind(view, bindingComponent);
            case R.layout.dialog_pay:
                return DialogPayBinding.bind(view, bindingComponent);
            case R.layout.dialog_result:
                return DialogResultBinding.bind(view, bindingComponent);
            case R.layout.dialog_sit:
                return DialogSitBinding.bind(view, bindingComponent);
            case R.layout.dialog_ticket:
                return DialogTicketBinding.bind(view, bindingComponent);
            case R.layout.dialog_to:
                return DialogToBinding.bind(view, bindingComponent);
            case R.layout.dialog_when:
                return DialogWhenBinding.bind(view, bindingComponent);
            case R.layout.fragment_about:
                return FragmentAboutBinding.bind(view, bindingComponent);
            case R.layout.fragment_bill:
                return FragmentBillBinding.bind(view, bindingComponent);
            case R.layout.fragment_contact:
                return FragmentContactBinding.bind(view, bindingComponent);
            case R.layout.fragment_intercity_transport_page1:
                return FragmentIntercityTransportPage1Binding.bind(view, bindingComponent);
            case R.layout.fragment_intercity_transport_page2:
                return FragmentIntercityTransportPage2Binding.bind(view, bindingComponent);
            case R.layout.fragment_intercity_transport_page3:
                return FragmentIntercityTransportPage3Binding.bind(view, bindingComponent);
            case R.layout.fragment_login:
                return FragmentLoginBinding.bind(view, bindingComponent);
            case R.layout.fragment_main_menu:
                return FragmentMainMenuBinding.bind(view, bindingComponent);
            case R.layout.fragment_tsn_history:
                return FragmentTsnHistoryBinding.bind(view, bindingComponent);
            case R.layout.fragment_user_info:
                return FragmentUserInfoBinding.bind(view, bindingComponent);
            case R.layout.header_pay:
                return HeaderPayBinding.bind(view, bindingComponent);
            case R.layout.item_adapter_main_menu:
                return ItemAdapterMainMenuBinding.bind(view, bindingComponent);
            case R.layout.item_pay:
                return ItemPayBinding.bind(view, bindingComponent);
            case R.layout.item_sit_picker:
                return ItemSitPickerBinding.bind(view, bindingComponent);
            case R.layout.item_sit_picker_header:
                return ItemSitPickerHeaderBinding.bind(view, bindingComponent);
            case R.layout.item_transaction_history:
                return ItemTransactionHistoryBinding.bind(view, bindingComponent);
        }
        // Reached for any layout id with no case above, so callers must be ready for null.
        return null;
    }

    /**
     * Returns null for every layout id and any array of views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag to its layout id: for example "layout/fragment_bill_0" gives
     * R.layout.fragment_bill.
     */
    int getLayoutId(String tag) {
        // A view without a tag is not a binding root. 0 is not a valid resource id, so it serves
        // as the miss value here and at the end.
        if (tag == null) {
            return 0;
        }
        // Switches on String.hashCode so at most one equals comparison runs per lookup. The equals
        // inside each case keeps a different string that shares the hash from being accepted. A
        // failed equals breaks out of the switch to the final return of 0.
        switch (tag.hashCode()) {
            case -1927043225:
                // Example: "layout/dialog_pay_0" reaches this case, equals confirms it, and
                // R.layout.dialog_pay is returned, the same id getDataBinder then maps to
                // DialogPayBinding.
                if (tag.equals("layout/dialog_pay_0")) {
                    return R.layout.dialog_pay;
                }
                break;
            case -1924039139:
                if (tag.equals("layout/dialog_sit_0")) {
                    return R.layout.dialog_sit;
                }
                break;
            case -1760418905:
                if (tag.equals("layout/fragment_contact_0")) {
                    return R.layout.fragment_contact;
                }
                break;
            case -1668674825:
                if (tag.equals("layout/activity_intercity_transport_0")) {
                    return R.layout.activity_intercity_transport;
                }
                break;
            case -1448089017:
                if (tag.equals("layout/item_sit_picker_header_0")) {
                    return R.layout.item_sit_picker_header;
                }
                break;
            case -1442534417:
                if (tag.equals("layout/dialog_ticket_0")) {
                    return R.layout.dialog_ticket;
                }
                break;
            case -1293333022:
                if (tag.equals("layout/fragment_bill_0")) {
                    return R.layout.fragment_bill;
                }
                break;
            case -1122809831:
                if (tag.equals("layout/activity_result_0")) {
                    return R.layout.activity_result;
                }
                break;
            case -986431952:
                if (tag.equals("layout/fragment_login_0")) {
                    return R.layout.fragment_login;
                }
                break;
            case -893314914:
                if (tag.equals("layout/dialog_to_0")) {
                    return R.layout.dialog_to;
                }
                break;
            case -505550612:
                if (tag.equals("layout/fragment_main_menu_0")) {
                    return R.layout.fragment_main_menu;
                }
                break;
            case -313735956:
                if (tag.equals("layout/header_pay_0")) {
                    return R.layout.header_pay;
                }
                break;
            case -28827095:
                if (tag.equals("layout/fragment_user_info_0")) {
                    return R.layout.fragment_user_info;
                }
                break;
            case 120327565:
                if (tag.equals("layout/dialog_from_0")) {
                    return R.layout.dialog_from;
                }
                break;
            case 263242155:
                if (tag.equals("layout/fragment_tsn_history_0")) {
                    return R.layout.fragment_tsn_history;
                }
                break;
            case 423753077:
                if (tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            case 479118599:
                if (tag.equals("layout/item_sit_picker_0")) {
                    return R.layout.item_sit_picker;
                }
                break;
            case 579274944:
                if (tag.equals("layout/dialog_result_0")) {
                    return R.layout.dialog_result;
                }
                break;
            case 597490973:
                if (tag.equals("layout/dialog_when_0")) {
                    return R.layout.dialog_when;
                }
                break;
            case 979285245:
                if (tag.equals("layout/item_transaction_history_0")) {
                    return R.layout.item_transaction_history;
                }
                break;
            case 1201688114:
                if (tag.equals("layout/item_pay_0")) {
                    return R.layout.item_pay;
                }
                break;
            // The three page tags differ only in the digit third from the end, which
            // String.hashCode weights by 31 squared. Their case values therefore step by exactly
            // 961: 1365258235, 1365259196, 1365260157.
            case 1365258235:
                if (tag.equals("layout/fragment_intercity_transport_page1_0")) {
                    return R.layout.fragment_intercity_transport_page1;
                }
                break;
            case 1365259196:
                if (tag.equals("layout/fragment_intercity_transport_page2_0")) {
                    return R.layout.fragment_intercity_transport_page2;
                }
                break;
            case 1365260157:
                if (tag.equals("layout/fragment_intercity_transport_page3_0")) {
                    return R.layout.fragment_intercity_transport_page3;
                }
                break;
            case 1470069183:
                if (tag.equals("layout/item_adapter_main_menu_0")) {
                    return R.layout.item_adapter_main_menu;
                }
                break;
            case 1771501908:
                if (tag.equals("layout/fragment_about_0")) {
                    return R.layout.fragment_about;
                }
                break;
        }
        // Any non-null tag that matches no case, or matches a hash but fails equals, ends here;
        // for instance, a tag with a suffix other than _0 is not in the table.
        return 0;
    }

    /**
     * Returns null for every id.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
