/*
 * Exposes the twenty child views of the fragment_bill layout as typed fields under a LinearLayout
 * root: seventeen text views, two image views and a print button. The constructor pulls all
 * twenty-one views, root included, into one slot array using the id table. It then copies each
 * slot into its field by slot number, not by declaration order. The layout has no variables, so
 * the only work left for a rebind is clearing the dirty flags set at construction. bind guards
 * against views that were not inflated from fragment_bill.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mn.smartitsystem.gpay.R;

public class FragmentBillBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 20 in the order the ids are put below; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, R.id.tv_trip_start_time is put at 9, and the constructor reads bindings[9]
        // into tvTripStartTime. Changing a number here means changing the matching cast in the
        // constructor as well.
        sViewsWithIds.put(R.id.tv_ticket_number, 1);
        sViewsWithIds.put(R.id.tv_passenger_name, 2);
        sViewsWithIds.put(R.id.tv_passenger_register, 3);
        sViewsWithIds.put(R.id.tv_transporter_name, 4);
        sViewsWithIds.put(R.id.tv_transporter_number, 5);
        sViewsWithIds.put(R.id.tv_seat_number, 6);
        sViewsWithIds.put(R.id.tv_trip_number, 7);
        sViewsWithIds.put(R.id.tv_trip_direction, 8);
        sViewsWithIds.put(R.id.tv_trip_start_time, 9);
        sViewsWithIds.put(R.id.tv_trip_start_stop, 10);
        sViewsWithIds.put(R.id.iv_qr_code, 11);
        sViewsWithIds.put(R.id.tv_tax_price, 12);
        sViewsWithIds.put(R.id.tv_insurance, 13);
        sViewsWithIds.put(R.id.tv_service, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
        sViewsWithIds.put(R.id.tv_lottery, 16);
        sViewsWithIds.put(R.id.tv_ttd, 17);
        sViewsWithIds.put(R.id.tv_lottery_price, 18);
        sViewsWithIds.put(R.id.iv_qr_ebarimt, 19);
        sViewsWithIds.put(R.id.btn_print, 20);
    }

    @NonNull
    public final Button btnPrint;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivQrEbarimt;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings resets it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvInsurance;
    @NonNull
    public final TextView tvLottery;
    @NonNull
    public final TextView tvLotteryPrice;
    @NonNull
    public final TextView tvPassengerName;
    @NonNull
    public final TextView tvPassengerRegister;
    @NonNull
    public final TextView tvSeatNumber;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvTaxPrice;
    @NonNull
    public final TextView tvTicketNumber;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTransporterName;
    @NonNull
    public final TextView tvTransporterNumber;
    @NonNull
    public final TextView tvTripDirection;
    @NonNull
    public final TextView tvTripNumber;
    @NonNull
    public final TextView tvTripStartStop;
    @NonNull
    public final TextView tvTripStartTime;
    @NonNull
    public final TextView tvTtd;

    public FragmentBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots: the root plus the twenty mapped ids. The size has to be at least one more than
        // the largest slot, which is 20 for btn_print.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // The fields are assigned in alphabetical order, not slot order. For example, btnPrint
        // reads slot 20 while ivQrCode reads slot 11, so each index must match the table above,
        // not its position in this list.
        this.btnPrint = (Button) bindings[20];
        this.ivQrCode = (ImageView) bindings[11];
        this.ivQrEbarimt = (ImageView) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag once mapping is done, leaving the root's plain tag empty.
        this.mboundView0.setTag(null);
        this.tvInsurance = (TextView) bindings[13];
        this.tvLottery = (TextView) bindings[16];
        this.tvLotteryPrice = (TextView) bindings[18];
        this.tvPassengerName = (TextView) bindings[2];
        this.tvPassengerRegister = (TextView) bindings[3];
        this.tvSeatNumber = (TextView) bindings[6];
        this.tvService = (TextView) bindings[14];
        this.tvTaxPrice = (TextView) bindings[12];
        this.tvTicketNumber = (TextView) bindings[1];
        this.tvTotalPrice = (TextView) bindings[15];
        this.tvTransporterName = (TextView) bindings[4];
        this.tvTransporterNumber = (TextView) bindings[5];
        this.tvTripDirection = (TextView) bindings[8];
        this.tvTripNumber = (TextView) bindings[7];
        this.tvTripStartStop = (TextView) bindings[10];
        this.tvTripStartTime = (TextView) bindings[9];
        this.tvTtd = (TextView) bindings[17];
        // Records this binding on the root so it can later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings to run. hasPendingBindings keeps returning true until it does.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id but stores nothing, since the layout has no
        // variables.
        return true;
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding for fragment_bill, which
        // is cast to this type.
        return (FragmentBillBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching, so the new view must still pass the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_bill, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with the fragment_bill marker is accepted. Any other tag, or null,
        // throws with the offending value in the message.
        if ("layout/fragment_bill_0".equals(view.getTag())) {
            return new FragmentBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Setting the flags back to 0 here is the only effect of a rebind.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always answers that nothing changed.
        return false;
    }
}
