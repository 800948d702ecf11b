/*
 * Shows the purchase history for the token kept in shared preferences. onCreate sends the
 * GetPurchaseList request and shows a loading dialog before any view exists. onCreateView then
 * builds the RecyclerView and its adapter, and onComplete hands the returned list to that adapter
 * or shows an empty-history message. The loading dialog spans the time from the request to the
 * result.
 */
package mn.smartitsystem.gpay.left_menu.fragment_tsn_history;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.FragmentTsnHistoryBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelTransactionList;
import mn.smartitsystem.gpay.network.request.GetPurchaseList;
import mn.smartitsystem.gpay.utils.DialogUtil;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

public class FragmentTransactionHistory extends Fragment implements GetPurchaseList.PurchaseListListener {

    /**
     * Built in onCreateView and used to set up the list.
     */
    private FragmentTsnHistoryBinding binding;
    /**
     * Created in onCreate when the request is sent, and dismissed in onComplete.
     */
    private MaterialDialog loadingDialog;
    /**
     * Built only when an activity is attached. onComplete passes the returned list to it.
     */
    private AdapterTransactionHistory adapterTransactionHistory;

    public static FragmentTransactionHistory newInstance() {
        return new FragmentTransactionHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is the only request parameter.
        Map<String, String> param = new HashMap<>();
        param.put("machine_ID", SharedPreferencesUtil.getToken(getActivity()));
        GetPurchaseList.getPurchaseList(param, this);
        // An existing dialog is reused rather than built again.
        if (loadingDialog == null)
            loadingDialog = DialogUtil.getLoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tsn_history, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        // With no activity attached the adapter stays null; a result arriving later then finds the
        // screen gone and is dropped in onComplete.
        if (getActivity() != null) {
            // A vertical list with a divider between rows.
            binding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvHistory.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            adapterTransactionHistory = new AdapterTransactionHistory(getContext());
            binding.rvHistory.setAdapter(adapterTransactionHistory);
        }
    }

    @Override
    public void onComplete(List<ModelTransactionList> transactionLists) {
        // A list that arrives after the screen has gone, as when it is turned, is dropped.
        if (!isAdded()) return;
        // With an empty list the adapter is left as it was, and a message with a single close
        // button is shown instead.
        if (!transactionLists.isEmpty()) {
            adapterTransactionHistory.setBills(transactionLists);
        } else {
            DialogUtil.showDialog(getActivity(), getString(R.string.error_empty_transaction), getString(R.string.btn_text_close), new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // The close button only dismisses the message; the screen stays open.
                    dialog.dismiss();
                }
            });
        }
        // Dismissed on both paths, so the loading dialog of a shown screen never stays up after a
        // result arrives.
        loadingDialog.dismiss();
    }
}
