/*
 * Lists past purchases in a RecyclerView, one row per transaction, each labelled with its
 * departure date, its time in 24-hour form and its direction name. The owning fragment hands the
 * list in through setBills, which redraws the rows; until then the count is zero. Tapping a row
 * starts ActivityResult with that row's transaction serialized under the "transaction" key, the
 * key ActivityResult reads back.
 */
package mn.smartitsystem.gpay.left_menu.fragment_tsn_history;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ItemTransactionHistoryBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelTransactionList;

public class AdapterTransactionHistory extends RecyclerView.Adapter<AdapterTransactionHistory.ViewHolderHistory> {
    /**
     * Null until setBills is called; getItemCount treats that as an empty list.
     */
    private List<ModelTransactionList> bills;
    /**
     * Used both to inflate rows and to start ActivityResult.
     */
    private Context context;

    AdapterTransactionHistory(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setBills(List<ModelTransactionList> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderHistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because the RecyclerView adds the row view itself.
        ItemTransactionHistoryBinding itemTransactionHistoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_transaction_history,
                parent, false);
        return new ViewHolderHistory(itemTransactionHistoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderHistory viewHolderHistory, final int position) {
        ModelTransactionList model = bills.get(position);

        // Takes the date up to the first space, then appends the time in 24-hour form. For
        // "10/15/2023 3:05:00 PM" this gives "10/15/2023 15:05". A string without a space throws
        // here.
        String time = model.getOutDate().substring(0, model.getOutDate().indexOf(' ')) + " " + change24HourFormat(model.getOutDate());

        // Gives labels such as "10/15/2023 15:05 " followed by the direction name.
        String text = time + " " + bills.get(position).getDirectionName();

        viewHolderHistory.getBinding().tvHistoryName.setText(text);

        // The listener is set again on each bind. The position is read when the row is clicked,
        // not when it is bound, so a row that has moved still opens its own transaction.
        viewHolderHistory.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityResult.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("transaction", bills.get(viewHolderHistory.getAdapterPosition()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills != null ? bills.size() : 0;
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its text view without a lookup.
     */
    class ViewHolderHistory extends RecyclerView.ViewHolder {

        private ItemTransactionHistoryBinding binding;

        ViewHolderHistory(ItemTransactionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTransactionHistoryBinding getBinding() {
            return binding;
        }
    }

    /**
     * Parses a month/day/year time in 12-hour form with seconds and AM/PM, and returns hours and
     * minutes in 24-hour form. "3:05:00 PM" gives "15:05", and "12:30:00 AM" gives "00:30".
     * Locale.ENGLISH makes AM and PM match whatever the device language is. When parsing fails it
     * prints the stack trace and returns "", so the row shows the date with no time.
     */
    public String change24HourFormat(String time) {
        try {
            DateFormat inFormat = new SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.ENGLISH);
            Date date = inFormat.parse(time);
            SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            return outFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
