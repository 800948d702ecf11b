/*
 * Binds the item_sit_picker_header layout, which has no mapped child views: only its root
 * LinearLayout is held, privately, so callers reach the view through the inherited getRoot. The
 * library's scan fills a single slot, the root found by its layout tag. Inflate and bind factories
 * all end in the constructor, bind after checking the root's tag. No variables or observed fields
 * exist, so a rebind pass only resets the dirty flag.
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

import mn.smartitsystem.gpay.R;

public class ItemSitPickerHeaderBinding extends ViewDataBinding {

    /**
     * Both static tables stay null: there are no included layouts and no child ids to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending bits, guarded by the instance lock. They are -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ItemSitPickerHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A count of 1 with a null id table means only slot 0, the root, is filled.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ItemSitPickerHeaderBinding.sIncludes, ItemSitPickerHeaderBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        // Attaches this binding to the root view once its layout tag has been cleared above.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flag is written under the lock before requestRebind schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * True until the first rebind, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Declares no variables, so any id returns true without storing the value.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Nothing is bound, so the pass only resets the flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSitPickerHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates against root and returns this layout's binding.
     */
    @NonNull
    public static ItemSitPickerHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sit_picker_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSitPickerHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the tag through bind.
     */
    @NonNull
    public static ItemSitPickerHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sit_picker_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSitPickerHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view not tagged as this layout's root throws a RuntimeException that shows the tag
     * found, possibly null.
     */
    @NonNull
    public static ItemSitPickerHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/item_sit_picker_header_0".equals(view.getTag())) {
            return new ItemSitPickerHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observed fields are registered, so every notification returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    static {
        // Set once at class load. With sViewsWithIds null, the scan looks only for the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
