/*
 * Gives the result screen's toolbar, bill pager and button bar to the caller as typed fields,
 * found in one walk of the root's tree in the constructor. The previous and next buttons each
 * appear twice, once under an id ending in _disabled, and each copy is its own field. Construction
 * happens only through bind after its tag check, called directly or through the inflate overloads,
 * and it marks the binding pending; executeBindings only clears that mark.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the activity_result layout: toolbar, bill pager and the previous/next bar.
 */
public class ActivityResultBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids fill slots 1 to 7. The container ll_btn takes slot 3 and the four buttons
        // follow in 4 to 7, so with the root at 0 the array needs 8 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager_bill, 2);
        sViewsWithIds.put(R.id.ll_btn, 3);
        sViewsWithIds.put(R.id.btn_pre, 4);
        sViewsWithIds.put(R.id.btn_pre_disabled, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.btn_next_disabled, 7);
    }

    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnNextDisabled;
    @NonNull
    public final Button btnPre;
    @NonNull
    public final Button btnPreDisabled;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPagerBill;
    private long mDirtyFlags = -1;

    public ActivityResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.btn_next_disabled is mapped to 7, so bindings[7] is cast to Button and
        // stored in btnNextDisabled.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[6];
        this.btnNextDisabled = (Button) bindings[7];
        this.btnPre = (Button) bindings[4];
        this.btnPreDisabled = (Button) bindings[5];
        this.llBtn = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's marker tag once the views are mapped, so bind on this view afterwards
        // throws.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.viewPagerBill = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag and asks the base class for a rebind; the constructor relies on this to mark a
     * new binding as pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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

    /**
     * Reports every id as set and keeps no value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root comes back detached, and no container applies
        // its layout parameters.
        return bind(inflater.inflate(R.layout.activity_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying "layout/activity_result_0" passes; anything else raises the
        // RuntimeException below, with the actual tag in its message.
        if ("layout/activity_result_0".equals(view.getTag())) {
            return new ActivityResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole pass, since the layout binds no values.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * There are no observed fields, so every change callback is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
