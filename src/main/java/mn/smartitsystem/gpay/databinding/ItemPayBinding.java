/*
 * Binds the item_pay layout, a root LinearLayout with an ImageView and a TextView, exposed as
 * ivPayIcon and tvPayName. A static table maps the two child ids to slots 1 and 2 of the array the
 * library's view scan fills, and the constructor casts them from there. Callers either inflate a
 * new view or bind an existing one whose tag identifies it as this layout's root. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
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
import android.widget.TextView;

import mn.smartitsystem.gpay.R;

public class ItemPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array slot: iv_pay_icon to 1 and tv_pay_name to 2. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPayIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPayName;
    /**
     * Pending bits, guarded by the instance lock. They are -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ItemPayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Returns a 3-slot array, and the casts below depend on the table. For example,
        // bindings[2] must be a TextView because R.id.tv_pay_name was registered at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemPayBinding.sIncludes, ItemPayBinding.sViewsWithIds);
        this.ivPayIcon = (ImageView) bindings[1];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.tvPayName = (TextView) bindings[2];
        // Attaches this binding to the root view, whose layout tag was cleared just above after
        // mapping.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks everything dirty under the lock, then has the library schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * True until executeBindings first runs, and again after invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so any id is accepted without storing the value.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No expressions are bound, so only the flags are reset.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates against root and returns the binding for the
     * item_pay root.
     */
    @NonNull
    public static ItemPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then checks the root tag through bind.
     */
    @NonNull
    public static ItemPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException for any view not tagged as the item_pay root, for example a child
     * view passed by mistake.
     */
    @NonNull
    public static ItemPayBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/item_pay_0".equals(view.getTag())) {
            return new ItemPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable fields are registered, so every id yields false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    static {
        // Built once at class load. There are no includes and two id entries that match the
        // constructor's casts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_pay_icon, 1);
        ItemPayBinding.sViewsWithIds.put(R.id.tv_pay_name, 2);
    }
}
