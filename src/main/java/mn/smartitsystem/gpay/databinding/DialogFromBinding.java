/*
 * Exposes the dialog's two spinner-and-loader pairs and its done button as fields resolved in the
 * constructor. Instances come from the inflate overloads or from bind on a view already inflated
 * from dialog_from, and both routes check the root's tag. Because no variables are declared,
 * binding passes only reset the pending flag.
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

/**
 * Binding for the dialog_from layout: province and stop spinners with their loaders, and a done button.
 */
public class DialogFromBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each spinner is followed by its loading indicator in slot order: 1 and 2, then 3 and 4,
        // with btn_done at 5 and the root at 0, six slots in all.
        sViewsWithIds.put(R.id.spinner_to_city, 1);
        sViewsWithIds.put(R.id.loader_to_city, 2);
        sViewsWithIds.put(R.id.spinner_stop, 3);
        sViewsWithIds.put(R.id.loader_stop, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    @NonNull
    public final Button btnDone;
    @NonNull
    public final AVLoadingIndicatorView loaderStop;
    @NonNull
    public final AVLoadingIndicatorView loaderToCity;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatSpinner spinnerStop;
    @NonNull
    public final AppCompatSpinner spinnerToCity;
    private long mDirtyFlags = -1;

    public DialogFromBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDone = (Button) bindings[5];
        // Each slot is cast to the widget type used in the layout. A layout change to a widget's
        // class must be matched here, or the cast throws ClassCastException.
        this.loaderStop = (AVLoadingIndicatorView) bindings[4];
        this.loaderToCity = (AVLoadingIndicatorView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping makes any second bind on this view fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.spinnerStop = (AppCompatSpinner) bindings[3];
        this.spinnerToCity = (AppCompatSpinner) bindings[1];
        setRootTag(root);
        // Leaves the new binding pending, so hasPendingBindings reports true until its first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag, whether the initial -1 or the 1 set by invalidateAll, means a pass
            // is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static DialogFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_from and resolves the binding through DataBinderMapper's
        // dialog_from case, which calls bind below.
        return (DialogFromBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_from, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with no parent, before bind checks its root tag.
        return bind(inflater.inflate(R.layout.dialog_from, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFromBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the constructor's casts; a root from another layout is rejected
        // before any slot is read.
        if ("layout/dialog_from_0".equals(view.getTag())) {
            return new DialogFromBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is bound, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every field change, which never schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
