/*
 * Lists payment options under one header row that shows a QR code image. Position 0 always holds
 * the header, so item rows are shifted by one against the list. Each item row picks an icon from
 * its name and opens its link in another app when tapped, with a toast when no app can take the
 * link.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.HeaderPayBinding;
import mn.smartitsystem.gpay.databinding.ItemPayBinding;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelPayHeader;

public class AdapterPayment extends RecyclerView.Adapter {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context context;
    private List<ModelPay> payList;
    private ModelPayHeader payHeader;

    /**
     * Header and list are kept as passed; the list is held by reference.
     */
    public AdapterPayment(Context context, ModelPayHeader payHeader, List<ModelPay> payList) {
        this.context = context;
        this.payList = payList;
        this.payHeader = payHeader;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (i == TYPE_HEADER) {
            HeaderPayBinding binding = DataBindingUtil.inflate(inflater, R.layout.header_pay, viewGroup, false);
            return new ViewHolderHeader(binding);
        } else {
            ItemPayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pay, viewGroup, false);
            return new ViewHolderItem(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // For example, position 3 is an item row and shows payList.get(2).
        if (getItemViewType(i) == TYPE_HEADER)
            ((ViewHolderHeader) viewHolder).setDatas(payHeader);
        else
            ((ViewHolderItem) viewHolder).setDatas(payList.get(i - 1));
    }

    @Override
    public int getItemCount() {
        // one extra row for the header
        return payList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, even when the list is empty and the header is the only
        // row.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    // bind item
    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ItemPayBinding binding;

        ViewHolderItem(ItemPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setDatas(final ModelPay pay) {
            String name = pay.getName();
            binding.tvPayName.setText(name);
            // This icon is used when no keyword matches. Branches are tried in order, the first
            // substring match wins, and String.contains is case-sensitive.
            int iconDrawable = R.drawable.ic_bank_turiin;
            if(name.contains("Khan") || name.equals("Khan bank")) {
                iconDrawable = R.drawable.ic_bank_khaan;
            }
            else if(name.contains("State") || name.equals("State bank")) {
                iconDrawable = R.drawable.ic_bank_turiin;
            }
            else if(name.contains("Xac") || name.equals("Xac bank")) {
                iconDrawable = R.drawable.ic_bank_khas;
            }
            else if(name.contains("Trade") || name.equals("Trade and Development bank")) {
                iconDrawable = R.drawable.ic_bank_tdb;
            }
            else if(name.contains("Most") || name.equals("Most money")) {
                iconDrawable = R.drawable.ic_bank_mostmoney;
            }
            else if(name.contains("Ulaanbaatar") || name.equals("Ulaanbaatar city bank")) {
                iconDrawable = R.drawable.ic_bank_ulaanbaatar;
            }
            else if(name.contains("National") || name.equals("National investment bank")) {
                iconDrawable = R.drawable.ic_bank_ni;
            }
            else if(name.contains("Chinggis") || name.equals("Chinggis khaan bank")) {
                iconDrawable = R.drawable.ic_bank_chinggis;
            }
            // Picasso loads the drawable resource into the row's icon.
            Picasso.get().load(iconDrawable).into(binding.ivPayIcon);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is opened with ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets
                    // startActivity work from a context that is not an activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(pay.getLink()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // resolveActivity returns null when no installed app handles the URI; checking
                    // it first avoids the ActivityNotFoundException that startActivity would
                    // throw.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, context.getString(R.string.error_activity_not_found),
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    private class ViewHolderHeader extends RecyclerView.ViewHolder {
        private HeaderPayBinding binding;

        ViewHolderHeader(HeaderPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setDatas(ModelPayHeader header) {
            // The header image comes as a Base64 string and is decoded to bytes and then to a
            // bitmap.
            String encodedImage = header.getQrImage();
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // BitmapFactory returns null for bytes it cannot read as an image, and a null bitmap
            // leaves the view with no image.
            binding.ivQrCode.setImageBitmap(decodedByte);
        }
    }
}
