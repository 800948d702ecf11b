/*
 * Binds the item_sit_picker layout, a root FrameLayout holding an ImageView (sitImg) and a
 * TextView (sitNumber). A static table assigns the two child ids to slots 1 and 2 of the array the
 * library's view-tree scan builds, and the constructor casts those slots into fields. Every
 * factory, inflate or bind, ends in the constructor. Since no variables or observed fields are
 * declared, executeBindings only resets the dirty flag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import mn.smartitsystem.gpay.R;

public class ItemSitPickerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps sit_img to slot 1 and sit_number to slot 2. The root is found at slot 0 by its layout
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView sitImg;
    @NonNull
    public final TextView sitNumber;
    /**
     * Dirty bits, guarded by the instance lock. They are -1 after construction, 1 after
     * invalidateAll and 0 after a rebind.
     */
    private long mDirtyFlags;

    public ItemSitPickerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A 3-slot array: the root first, then the two mapped ids. A view of the wrong type at
        // either id makes the casts below throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemSitPickerBinding.sIncludes, ItemSitPickerBinding.sViewsWithIds);
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag((Object) null);
        this.sitImg = (ImageView) bindings[1];
        this.sitNumber = (TextView) bindings[2];
        // Records this binding on the root view, after the root's own layout tag was cleared just
        // above.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock before requestRebind, so the scheduled pass sees pending work.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist, so every id returns true and nothing is kept.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No bound expressions, so the pass only takes a snapshot of the flags and clears them.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSitPickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates and returns the binding for the item_sit_picker
     * root.
     */
    @NonNull
    public static ItemSitPickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sit_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSitPickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes yield no params;
     * the result then goes through bind.
     */
    @NonNull
    public static ItemSitPickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sit_picker, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSitPickerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged as the item_sit_picker root passes. Any other view throws a
     * RuntimeException naming the tag that was found.
     */
    @NonNull
    public static ItemSitPickerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/item_sit_picker_0".equals(view.getTag())) {
            return new ItemSitPickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Zero observed fields were registered, so every id returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    static {
        // Set once at class load. There are no includes and two id entries, matching the casts in
        // the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.sit_img, 1);
        ItemSitPickerBinding.sViewsWithIds.put(R.id.sit_number, 2);
    }
}
