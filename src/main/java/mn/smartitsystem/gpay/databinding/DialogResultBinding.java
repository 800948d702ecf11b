/*
 * Wraps an inflated dialog_result view tree and exposes its fourteen price and count text views,
 * the done button and the root layout as final fields. The inflate overloads either hand the
 * layout to DataBindingUtil or inflate it without a parent and pass it to bind. bind accepts only
 * a root whose tag equals the dialog_result marker and throws otherwise. The constructor finds the
 * views once through a 16-slot array keyed by sViewsWithIds, clears the root's marker tag and
 * marks itself dirty. executeBindings later clears that flag without writing to any view, so the
 * texts and click handling are set by callers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the dialog_result layout: the price summary texts and the pay button.
 */
public class DialogResultBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array, slots 1 to 15. Slot 0 is reserved
     * for the root, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_adult_price, 1);
        sViewsWithIds.put(R.id.tv_adult_count, 2);
        sViewsWithIds.put(R.id.tv_adult_total, 3);
        sViewsWithIds.put(R.id.tv_kid_price, 4);
        sViewsWithIds.put(R.id.tv_kid_count, 5);
        sViewsWithIds.put(R.id.tv_kid_total, 6);
        sViewsWithIds.put(R.id.tv_insurance_price, 7);
        sViewsWithIds.put(R.id.tv_insurance_count, 8);
        sViewsWithIds.put(R.id.tv_insurance_total, 9);
        sViewsWithIds.put(R.id.tv_kid_insurance_price, 10);
        sViewsWithIds.put(R.id.tv_kid_insurance_count, 11);
        sViewsWithIds.put(R.id.tv_kid_insurance_total, 12);
        sViewsWithIds.put(R.id.tv_service_total, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.btn_done, 15);
    }

    @NonNull
    public final Button btnDone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdultCount;
    @NonNull
    public final TextView tvAdultPrice;
    @NonNull
    public final TextView tvAdultTotal;
    @NonNull
    public final TextView tvInsuranceCount;
    @NonNull
    public final TextView tvInsurancePrice;
    @NonNull
    public final TextView tvInsuranceTotal;
    @NonNull
    public final TextView tvKidCount;
    @NonNull
    public final TextView tvKidInsuranceCount;
    @NonNull
    public final TextView tvKidInsurancePrice;
    @NonNull
    public final TextView tvKidInsuranceTotal;
    @NonNull
    public final TextView tvKidPrice;
    @NonNull
    public final TextView tvKidTotal;
    @NonNull
    public final TextView tvServiceTotal;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Starts at -1, so the binding reads as pending even before the constructor's invalidateAll
     * sets it to 1. A value of 0 means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1;

    public DialogResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 16 slots: the 15 id-mapped children plus the root at index 0. Each cast below
        // depends on its slot number matching the sViewsWithIds table, so adding a view means
        // updating both.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnDone = (Button) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag means a later bind call on this same root fails the tag check
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.tvAdultCount = (TextView) bindings[2];
        this.tvAdultPrice = (TextView) bindings[1];
        this.tvAdultTotal = (TextView) bindings[3];
        this.tvInsuranceCount = (TextView) bindings[8];
        this.tvInsurancePrice = (TextView) bindings[7];
        this.tvInsuranceTotal = (TextView) bindings[9];
        this.tvKidCount = (TextView) bindings[5];
        this.tvKidInsuranceCount = (TextView) bindings[11];
        this.tvKidInsurancePrice = (TextView) bindings[10];
        this.tvKidInsuranceTotal = (TextView) bindings[12];
        this.tvKidPrice = (TextView) bindings[4];
        this.tvKidTotal = (TextView) bindings[6];
        this.tvServiceTotal = (TextView) bindings[13];
        this.tvTotalPrice = (TextView) bindings[14];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which schedules a first pass of
        // executeBindings.
        invalidateAll();
    }

    /**
     * The flag is set inside the lock, and requestRebind is called only after the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is non-zero, that is, from construction or any invalidateAll
     * until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and reports every variable id as accepted, whatever object is passed,
     * including null.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the view is added to root;
     * with a null root it is created without parent layout params.
     */
    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates R.layout.dialog_result and returns its binding;
     * the result is cast to this class.
     */
    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogResultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the new root through bind.
        return bind(inflater.inflate(R.layout.dialog_result, null, false), bindingComponent);
    }

    @NonNull
    public static DialogResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose tag is exactly the dialog_result marker is accepted. An untagged view, or
     * one whose tag the constructor already cleared, fails the check, and the RuntimeException
     * message shows the tag, printed as null in that case.
     */
    @NonNull
    public static DialogResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_result_0".equals(view.getTag())) {
            return new DialogResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Runs when a scheduled rebind fires. It only resets the dirty flags to 0, since nothing in
     * this binding writes values into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so every change notification is reported as not
     * handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
