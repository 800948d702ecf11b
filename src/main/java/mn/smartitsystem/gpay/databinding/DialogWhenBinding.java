/*
 * Wraps the dialog_when layout: a LinearLayout root holding two spinners, each with a loading
 * indicator, and a done button. The constructor fills one slot per view from the id table, then
 * assigns the slots to public final fields and sets the dirty flags to schedule a first rebind.
 * The layout declares no variables, so executeBindings does nothing beyond resetting the flags.
 * The inflate overloads either go through DataBindingUtil or inflate the layout directly and pass
 * the view to bind. bind accepts only a view tagged with the dialog_when marker.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import mn.smartitsystem.gpay.R;

public class DialogWhenBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to an array slot, with slot 0 reserved for the root. For example,
     * R.id.loader_bus maps to 4, which the constructor reads back as loaderBus.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spinner_when_time, 1);
        sViewsWithIds.put(R.id.loader_time, 2);
        sViewsWithIds.put(R.id.spinner_when_bus, 3);
        sViewsWithIds.put(R.id.loader_bus, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    @NonNull
    public final Button btnDone;
    @NonNull
    public final AVLoadingIndicatorView loaderBus;
    @NonNull
    public final AVLoadingIndicatorView loaderTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before any rebind has run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final AppCompatSpinner spinnerWhenBus;
    @NonNull
    public final AppCompatSpinner spinnerWhenTime;

    public DialogWhenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size is 6: one root slot plus the five mapped ids. Any slot number at or above
        // this size would not fit in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDone = (Button) bindings[5];
        this.loaderBus = (AVLoadingIndicatorView) bindings[4];
        this.loaderTime = (AVLoadingIndicatorView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag from the root now that bind has already verified it.
        this.mboundView0.setTag(null);
        this.spinnerWhenBus = (AppCompatSpinner) bindings[3];
        this.spinnerWhenTime = (AppCompatSpinner) bindings[1];
        // Attaches this binding to the root so the binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests that executeBindings run; until it does, the flags stay nonzero.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, since there are no variables to set.
        return true;
    }

    @NonNull
    public static DialogWhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the matching binding, which is cast here.
        return (DialogWhenBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_when, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWhenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with a null parent, so its own tag goes through the
        // check in bind.
        return bind(inflater.inflate(R.layout.dialog_when, null, false), bindingComponent);
    }

    @NonNull
    public static DialogWhenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWhenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the dialog_when marker passes. Any other tag, including null, throws with the tag's
        // value in the message.
        if ("layout/dialog_when_0".equals(view.getTag())) {
            return new DialogWhenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags here is what makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
