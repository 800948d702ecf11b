/*
 * Binds the transaction-history list item layout by mapping the inflated view tree into typed
 * fields. It exposes the name TextView and keeps the root LinearLayout. Callers get an instance
 * from an inflate overload, which goes through DataBindingUtil or a plain inflater, or from bind
 * on a view already inflated, whose tag must match this layout. There are no variables or observed
 * fields, so the dirty flags only record whether a rebind is pending, and executeBindings just
 * clears them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import mn.smartitsystem.gpay.R;

public class ItemTransactionHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvHistoryName;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Puts the TextView's id in slot 1 of the array that mapBindings returns. Slot 0 is the
        // root view, which is why the constructor asks for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_history_name, 1);
    }

    public ItemTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, and setRootTag below then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.tvHistoryName = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable id as handled, but nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
            // invalidation either lands before this reset or leaves a flag for the next pass. No
            // view is updated.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemTransactionHistoryBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemTransactionHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
    }

    @android.support.annotation.NonNull
    public static ItemTransactionHistoryBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemTransactionHistoryBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_transaction_history, null, false), component);
    }

    @android.support.annotation.NonNull
    public static ItemTransactionHistoryBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemTransactionHistoryBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root tagged layout/item_transaction_history_0. Any other tag, including
        // none, throws a RuntimeException that names the tag found.
        if (!"layout/item_transaction_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTransactionHistoryBinding(component, view);
    }
}
