/*
 * Binds the fragment_intercity_transport_page3 layout, whose only mapped child is the accept check
 * box; the root layout is tracked as well. A 2-slot array filled through sViewsWithIds supplies
 * both views in the constructor, which then clears the root's marker tag and schedules a first
 * rebind. bind accepts only a root tagged for this layout, and every inflate overload ends in
 * DataBindingUtil or in bind. The check box state is not read or written here, so listening for
 * acceptance is up to the caller.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the third booking page: the terms text and its accept check box.
 */
public class FragmentIntercityTransportPage3Binding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single entry puts the check box in slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accept_check_box, 1);
    }

    @NonNull
    public final CheckBox acceptCheckBox;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending flag: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentIntercityTransportPage3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots hold the root and the check box.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.acceptCheckBox = (CheckBox) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Without the marker tag, bind on this same root throws instead of creating a second
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written inside the lock, and requestRebind runs after it to schedule
     * executeBindings.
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
     * Returns true for every id and discards the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentIntercityTransportPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntercityTransportPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIntercityTransportPage3Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_intercity_transport_page3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIntercityTransportPage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntercityTransportPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attaching, and then the result is
        // tag-checked by bind.
        return bind(inflater.inflate(R.layout.fragment_intercity_transport_page3, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIntercityTransportPage3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the page3 marker tag. Anything else, null included, raises a RuntimeException
     * naming the tag.
     */
    @NonNull
    public static FragmentIntercityTransportPage3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_intercity_transport_page3_0".equals(view.getTag())) {
            return new FragmentIntercityTransportPage3Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Resets the flags only; the check box is never touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
