/*
 * Gives typed access to the item_adapter_main_menu layout: a root CardView holding an ImageView, a
 * title TextView and a plain View named unselectedBackground. A static table maps the three child
 * ids to array slots 1 to 3, and the constructor reads them from the array the library's scan
 * returns, with the root at slot 0. Callers can inflate a fresh item or bind one that is already
 * inflated; every path ends in the constructor. With no variables or observed fields, a rebind
 * pass just resets the dirty flag.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mn.smartitsystem.gpay.R;

public class ItemAdapterMainMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots: img_main_menu to 1, title_main_menu to 2 and
     * unselected_background to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgMainMenu;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView titleMainMenu;
    @NonNull
    public final View unselectedBackground;
    /**
     * Dirty bits, guarded by the instance lock. They are -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ItemAdapterMainMenuBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A count of 4 covers slot 0 for the root plus the three mapped ids. unselectedBackground
        // is cast only to View, so any view type at that id is accepted.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ItemAdapterMainMenuBinding.sIncludes, ItemAdapterMainMenuBinding.sViewsWithIds);
        this.imgMainMenu = (ImageView) bindings[1];
        (this.mboundView0 = (CardView) bindings[0]).setTag((Object) null);
        this.titleMainMenu = (TextView) bindings[2];
        this.unselectedBackground = (View) bindings[3];
        // Clears nothing further. It attaches this binding to the root view, after the root's
        // layout tag was reset just above.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, so the scheduled pass sees work to do.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * True until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared, so every call returns true and stores nothing.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * With no bound expressions, the pass only resets the flags under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAdapterMainMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new view is added to root, and DataBindingUtil still returns
     * the binding for this layout's root.
     */
    @NonNull
    public static ItemAdapterMainMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_adapter_main_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAdapterMainMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, then checks the tag through bind.
     */
    @NonNull
    public static ItemAdapterMainMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_adapter_main_menu, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAdapterMainMenuBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view's tag marks it as this layout's root. The message
     * includes the tag actually found, which may be null.
     */
    @NonNull
    public static ItemAdapterMainMenuBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/item_adapter_main_menu_0".equals(view.getTag())) {
            return new ItemAdapterMainMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The constructor registers zero observed fields, so every change notification is reported as
     * not handled.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    static {
        // Runs once at class load. There are no includes, and three id entries that match the
        // casts in the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_main_menu, 1);
        ItemAdapterMainMenuBinding.sViewsWithIds.put(R.id.title_main_menu, 2);
        ItemAdapterMainMenuBinding.sViewsWithIds.put(R.id.unselected_background, 3);
    }
}
