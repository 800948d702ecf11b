/*
 * Holds typed references to the views of the dialog_to layout under its LinearLayout root: two
 * spinners, each paired with a loading indicator, and a done button. The constructor maps the
 * views by id into a slot array and copies each slot into a final field. It then records the
 * binding on the root and marks it dirty so a rebind is scheduled. The layout has no variables or
 * expressions, so a rebind only clears the dirty flags. Instances come from the inflate or bind
 * factories, and bind refuses any view whose tag is not the dialog_to marker.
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

public class DialogToBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, so
     * R.id.spinner_to_city lands in bindings[1] and ends up in spinnerToCity.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
    /**
     * -1 sets every bit, so the binding counts as pending from the start. invalidateAll narrows
     * the flags to 1 and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final AppCompatSpinner spinnerStop;
    @NonNull
    public final AppCompatSpinner spinnerToCity;

    public DialogToBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids above. The count must stay greater than the
        // highest slot number in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDone = (Button) bindings[5];
        this.loaderStop = (AVLoadingIndicatorView) bindings[4];
        this.loaderToCity = (AVLoadingIndicatorView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root's plain tag is empty
        // afterwards.
        this.mboundView0.setTag(null);
        this.spinnerStop = (AppCompatSpinner) bindings[3];
        this.spinnerToCity = (AppCompatSpinner) bindings[1];
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock guards the flags against executeBindings running on another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, and hasPendingBindings keeps returning true until that runs.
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @NonNull
    public static DialogToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogToBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_to, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogToBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, so the tag
        // check applies here as well.
        return bind(inflater.inflate(R.layout.dialog_to, null, false), bindingComponent);
    }

    @NonNull
    public static DialogToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogToBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check. A null tag produces a message
        // ending in "null".
        if ("layout/dialog_to_0".equals(view.getTag())) {
            return new DialogToBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
