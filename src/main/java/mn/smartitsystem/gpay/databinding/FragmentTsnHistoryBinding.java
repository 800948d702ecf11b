/*
 * Binds the transaction-history fragment layout. It maps the root FrameLayout and the RecyclerView
 * with id rv_history out of an inflated view tree and exposes the list as rvHistory. The static
 * factories either delegate to DataBindingUtil.inflate or inflate the layout directly and pass the
 * result to bind, which accepts only a root tagged for this layout. With no variables declared,
 * the single dirty flag just tracks whether a rebind was requested. The constructor raises the
 * flag and executeBindings lowers it.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the fragment_tsn_history layout: the list of past purchases.
 */
public class FragmentTsnHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the list in slot 1 of the mapped array, after the root in slot 0, which is why
        // mapBindings is called with a size of 2.
        sViewsWithIds.put(R.id.rv_history, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvHistory;
    /**
     * Initialised to -1, which is nonzero, so hasPendingBindings is true before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentTsnHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills bindings[0] with the tagged root and bindings[1] with the view whose id is mapped
        // to 1; the two casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag once mapping has used it; setRootTag afterwards attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.rvHistory = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock executeBindings takes, so a concurrent reset cannot be
            // lost; requestRebind schedules that reset.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 1, means bindings are still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to accept, so true is returned for every id and the object is
        // ignored.
        return true;
    }

    @NonNull
    public static FragmentTsnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTsnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTsnHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tsn_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTsnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTsnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached; bind verifies its tag before a
        // binding is built.
        return bind(inflater.inflate(R.layout.fragment_tsn_history, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTsnHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTsnHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag fails this comparison, and the
        // RuntimeException below reports the tag that was found.
        if ("layout/fragment_tsn_history_0".equals(view.getTag())) {
            return new FragmentTsnHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is all the pass does, because no variable values exist to apply.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
