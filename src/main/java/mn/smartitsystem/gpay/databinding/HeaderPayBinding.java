/*
 * Wraps the header_pay layout, a root LinearLayout holding one ImageView that is exposed as
 * ivQrCode. The static id table sends that image view to slot 1 of the array built by the
 * library's tree scan, and the constructor casts it from there. Every factory method ends in the
 * constructor, either via DataBindingUtil or via bind, which checks the root's tag. There are no
 * variables or observed fields, so a rebind only resets the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import mn.smartitsystem.gpay.R;

public class HeaderPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits, guarded by the instance lock. They are -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public HeaderPayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: 0 is the root, found by its layout tag, and 1 is R.id.iv_qr_code from
        // sViewsWithIds. A view of the wrong type at that id would make the cast below throw.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, HeaderPayBinding.sIncludes, HeaderPayBinding.sViewsWithIds);
        this.ivQrCode = (ImageView) bindings[1];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag before requestRebind, so both the scheduled pass and hasPendingBindings see
     * the pending work.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist in this layout, so every call returns true and nothing is kept.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Only takes a snapshot of the flags and clears them; no view is changed, because the layout
     * binds no expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeaderPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderPayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and passes the result through bind, which checks the root
     * tag.
     */
    @NonNull
    public static HeaderPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_pay, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderPayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException for any view not tagged as the header_pay root, such as one of its
     * children or a view inflated from another layout.
     */
    @NonNull
    public static HeaderPayBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/header_pay_0".equals(view.getTag())) {
            return new HeaderPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id, because no observable fields are registered.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    static {
        // There is a single id entry, so the scan fills only slot 1 beyond the root. sIncludes
        // stays null because nothing is included.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_qr_code, 1);
    }
}
