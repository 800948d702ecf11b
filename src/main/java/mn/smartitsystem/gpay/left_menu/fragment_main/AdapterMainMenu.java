/*
 * Supplies the six tiles of the main menu grid. Each holder wraps a data-binding item layout. On
 * bind it gets a click handler, a title taken by position from a string array resource, an icon
 * loaded through Picasso, and an enabled state. Only the first tile is enabled and shown without
 * the unselected background. Its click opens the intercity transport screen, but only when
 * notifications are enabled for the app; otherwise a warning dialog appears.
 */
package mn.smartitsystem.gpay.left_menu.fragment_main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ItemAdapterMainMenuBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.ActivityIntercityTransport;
import mn.smartitsystem.gpay.utils.DialogUtil;

public class AdapterMainMenu extends RecyclerView.Adapter<AdapterMainMenu.ViewHolderMainMenu> {

    private Context context;
    /**
     * Fixed item count. The title array resource needs at least this many entries, or setTitles
     * throws for the positions it lacks.
     */
    private static final int adapterSize = 6;

    /**
     * The context is used for inflating, for resources and for starting activities.
     */
    AdapterMainMenu(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterMainMenu.ViewHolderMainMenu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdapterMainMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_adapter_main_menu, parent, false);

        return new ViewHolderMainMenu(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMainMenu.ViewHolderMainMenu holder, int position) {
        // Each bind replaces the holder's click handler and resets its pending intent, so a
        // recycled holder takes on the new position's behaviour.
        holder.setOnClickListener(position);
        holder.setTitles(position);
        holder.setImage(position);
        holder.setIsActive(position);
    }

    @Override
    public int getItemCount() {
        return adapterSize;
    }

    class ViewHolderMainMenu extends RecyclerView.ViewHolder {
        private View itemView;
        /**
         * The target activity, chosen inside the click handler and cleared whenever the holder is
         * bound.
         */
        private Intent intent;
        private List<String> titles;
        /**
         * Set when a tapped tile needs notifications enabled before its activity starts.
         */
        private boolean isPermissionRequired;
        private ItemAdapterMainMenuBinding binding;

        ViewHolderMainMenu(ItemAdapterMainMenuBinding binding) {
            super(binding.getRoot());

            itemView = binding.getRoot();
            this.binding = binding;

            // Reads the title array once per holder, so each bind only indexes into it.
            titles = Arrays.asList(context.getResources().getStringArray(R.array.array_mainmenu_item_titles));
        }

        void setOnClickListener(final int position) {
            this.intent = null;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 picks the intercity transport activity and marks it as needing
                    // notifications. The other positions choose nothing here.
                    switch (position) {
                        case 0:
                            intent = new Intent(context, ActivityIntercityTransport.class);
                            isPermissionRequired = true;
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            break;
                        case 5:
                            break;
                    }

                    if (isPermissionRequired) {
                        // If notifications are off, a single-button warning dialog is shown
                        // instead of the activity, and its button only dismisses it.
                        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            DialogUtil.showDialog(context,
                                    context.getString(R.string.warning_turnon_notification),
                                    context.getString(R.string.btn_text_ok),
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog,
                                                            @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            context.startActivity(intent);
                        }
                    } else {
                        context.startActivity(intent);
                    }
                }
            });
        }

        void setTitles(int position) {
            binding.titleMainMenu.setText(titles.get(position));
        }

        void setImage(int position) {
            int source;
            // Positions 1 to 5 map to ic_menu_2 through ic_menu_6, so position 3 loads ic_menu_4.
            // Position 0, and any other value, falls to ic_menu_1.
            switch(position) {
                case 1:
                    source = R.drawable.ic_menu_2;
                    break;
                case 2:
                    source = R.drawable.ic_menu_3;
                    break;
                case 3:
                    source = R.drawable.ic_menu_4;
                    break;
                case 4:
                    source = R.drawable.ic_menu_5;
                    break;
                case 5:
                    source = R.drawable.ic_menu_6;
                    break;
                default:
                    source = R.drawable.ic_menu_1;
            }
            Picasso.get()
                    .load(source)
                    .into(binding.imgMainMenu);

        }

        void setIsActive(int position) {
            // Only position 0 is enabled. For positions 1 to 5 the unselected_background view is
            // made visible; for 0 it is set to GONE and takes no space.
            itemView.setEnabled(position == 0);
            itemView.findViewById(R.id.unselected_background).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
