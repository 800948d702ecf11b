/*
 * Holds the views of the dialog_sit layout: the seat RecyclerView, a loading indicator, a done
 * button and the root layout. They are found once in the constructor through a 4-slot bindings
 * array. Instances come from inflate, either through DataBindingUtil or by inflating detached and
 * passing the result to bind. bind rejects any view whose tag is not the dialog_sit marker. The
 * dirty flag moves from -1 to 1 at construction and to 0 when executeBindings runs; no values are
 * pushed into the views, so the adapter, loader state and clicks are set by callers.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the dialog_sit layout: the seat grid, its loader and a done button.
 */
public class DialogSitBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child view ids to slots: the seat list takes 1, the loader 2 and the done button 3.
     * Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_sit_picker, 1);
        sViewsWithIds.put(R.id.loader_sit, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }

    @NonNull
    public final Button btnDone;
    @NonNull
    public final AVLoadingIndicatorView loaderSit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvSitPicker;
    /**
     * Non-zero means a rebind is pending. The initial -1 is replaced by 1 in the constructor and
     * cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1;

    public DialogSitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots are 3 mapped children plus the root. Each cast below reads the slot named in
        // sViewsWithIds, so a mismatch fails with a ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnDone = (Button) bindings[3];
        this.loaderSit = (AVLoadingIndicatorView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag makes a second bind on this root throw instead of building a
        // duplicate binding.
        this.mboundView0.setTag(null);
        this.rvSitPicker = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; it schedules the executeBindings pass that resets the
        // flag set above.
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
     * Ignores both arguments and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static DialogSitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSitBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_sit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no parent layout params before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.dialog_sit, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException showing the actual tag, which is null for an untagged view, when
     * the view is not a dialog_sit root.
     */
    @NonNull
    public static DialogSitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_sit_0".equals(view.getTag())) {
            return new DialogSitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only resets the dirty flags; nothing is written to the seat list, the loader or the button.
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
