/*
 * Draws a bus seat grid and records which free seats the user picks. The host sets size, spaces
 * and emptySits before binding, plus sitNumbers and specialSits if needed. Binding works out each
 * cell's seat number and colour from those lists and the current selection. A click on a free seat
 * toggles it in selectedSits, which the host reads with getSelectedSits.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.ItemSitPickerBinding;
import mn.smartitsystem.gpay.utils.DialogUtil;

/**
 * Seat grid: cells listed in spaces are hidden gaps, the others get seat numbers in position order,
 * and no more than four free seats can be selected.
 */
public class AdapterSitPicker extends RecyclerView.Adapter<AdapterSitPicker.ViewHolderItem> {
    private Context context;
    private int size;
    /**
     * spaces holds cell positions and sitNumbers is indexed by seat index; specialSits, emptySits
     * and selectedSits hold seat numbers. spaces and emptySits are read without a null check, so
     * they must be set.
     */
    private List<Integer> spaces, sitNumbers, specialSits, emptySits, selectedSits;

    public AdapterSitPicker(Context context) {
        this.context = context;
        // The selection lives in the adapter, not in the cells, so it survives scrolling and
        // rebinding.
        this.selectedSits = new ArrayList<>();
    }

    public void setSize(int size) {
        // Total number of cells, gaps included.
        this.size = size;
    }

    public void setSpaces(List<Integer> spaces) {
        this.spaces = spaces;
    }

    public void setSpecialSits(List<Integer> specialSits) {
        this.specialSits = specialSits;
    }

    public void setSitNumbers(List<Integer> sitNumbers) {
        this.sitNumbers = sitNumbers;
    }

    public void setEmptySits(List<Integer> emptySits) {
        this.emptySits = emptySits;
    }

    public List<Integer> getSelectedSits() {
        // The live list is returned, so the host sees later clicks without calling again.
        return selectedSits;
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemSitPickerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_sit_picker, viewGroup, false);
        return new ViewHolderItem(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem viewHolder, int i) {
        if (spaces.contains(i)) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            // A seat's index is its position less the spaces before it, so a cell bound again
            // after scrolling keeps its number.
            int sitIndex = i;
            // For example, with a gap at position 2, position 4 gets seat index 3 and is labelled
            // 4, or sitNumbers.get(3) when a mapping is set.
            for (int p = 0; p < i; p++) {
                if (spaces.contains(p)) sitIndex--;
            }
            // When set, sitNumbers needs an entry for every non-gap cell.
            int sitNumber = sitNumbers != null ? sitNumbers.get(sitIndex) : sitIndex + 1;
            viewHolder.setSitNumber(sitNumber);
            viewHolder.setOnClickListener(sitNumber);
            // A recycled holder may have been hidden as a gap, so visibility is restored here.
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        public ItemSitPickerBinding binding;

        ViewHolderItem(ItemSitPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setSitNumber(int sitNumber) {
            binding.sitNumber.setText(String.valueOf(sitNumber));
            // A chosen seat stays red when its cell is bound again; special seats are shown
            // yellow ahead of the free or taken state.
            if (selectedSits.contains(sitNumber)) {
                Picasso.get().load(R.drawable.bg_bus_sit_red).into(binding.sitImg);
            } else if (specialSits != null && specialSits.contains(sitNumber)) {
                Picasso.get().load(R.drawable.bg_bus_sit_yellow).into(binding.sitImg);
            } else {
                if (emptySits.contains(sitNumber)) {
                    Picasso.get().load(R.drawable.bg_bus_sit_green).into(binding.sitImg);
                } else {
                    Picasso.get().load(R.drawable.bg_bus_sit_gray).into(binding.sitImg);
                }
            }
        }

        void setOnClickListener(final int sitNumber) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taken seats ignore clicks; a special seat can be toggled only if it is also
                    // in emptySits.
                    if (emptySits.contains(sitNumber)) {
                        boolean isAdd = false;
                        // A selected seat is deselected and painted green again.
                        if (selectedSits.contains(sitNumber)) {
                            isAdd = false;
                            for (int i = 0; i < selectedSits.size(); i++) {
                                // The Integer is unboxed, so == compares the seat numbers.
                                if (selectedSits.get(i) == sitNumber) {
                                    selectedSits.remove(i);
                                }
                            }
                        } else {
                            // The selection is checked for room before the seat is added.
                            if (selectedSits.size() < 4) {
                                isAdd = true;
                                selectedSits.add(sitNumber);
                            } else {
                                String warning = context.getString(R.string.warning_max_sit);
                                String ok = context.getString(R.string.btn_text_ok);
                                // When the selection is full, the warning dialog is shown and the
                                // selection is unchanged.
                                DialogUtil.showDialog(context, warning, ok);
                            }
                        }
                        if (isAdd) {
                            // Only the clicked cell is repainted; other cells take their colour on
                            // their next bind.
                            Picasso.get().load(R.drawable.bg_bus_sit_red).into(binding.sitImg);
                        } else {
                            Picasso.get().load(R.drawable.bg_bus_sit_green).into(binding.sitImg);
                        }
                    }
                }
            });
        }
    }
}
