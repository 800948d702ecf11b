/*
 * Gives typed access to the four buttons of the fragment_intercity_transport_page1 layout (start
 * point, destination, time and seat) plus its root layout. The constructor fills a 5-slot array
 * from sViewsWithIds, assigns each button by slot, clears the root's marker tag and requests a
 * first rebind. Each inflate overload yields an instance either through DataBindingUtil or by
 * inflating without a parent and calling bind. bind throws unless the view's tag matches this
 * layout. Button labels and listeners are not bound here, and executeBindings only clears the
 * pending flag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the first booking page: the start, destination, time and seat buttons.
 */
public class FragmentIntercityTransportPage1Binding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Button ids map to slots 1 to 4 in the order from, to, when, seat. The root uses slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_from, 1);
        sViewsWithIds.put(R.id.btn_to, 2);
        sViewsWithIds.put(R.id.btn_when, 3);
        sViewsWithIds.put(R.id.btn_sit, 4);
    }

    @NonNull
    public final Button btnFrom;
    @NonNull
    public final Button btnSit;
    @NonNull
    public final Button btnTo;
    @NonNull
    public final Button btnWhen;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Marks a pending rebind: it starts at -1, is set to 1 by invalidateAll and is reset to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentIntercityTransportPage1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots are four buttons plus the root. Field order below differs from slot order, for
        // example btnSit reads slot 4 while btnTo reads slot 2, so follow the table rather than
        // the declaration order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnFrom = (Button) bindings[1];
        this.btnSit = (Button) bindings[4];
        this.btnTo = (Button) bindings[2];
        this.btnWhen = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag so bind cannot wrap this root again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after leaving the lock. The scheduled executeBindings is what brings mDirtyFlags
        // back to 0.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and object without keeping them.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentIntercityTransportPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot behave as in LayoutInflater: a null root means no parent layout
     * params, and attachToRoot true adds the view to root.
     */
    @NonNull
    public static FragmentIntercityTransportPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIntercityTransportPage1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_intercity_transport_page1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIntercityTransportPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntercityTransportPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_intercity_transport_page1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIntercityTransportPage1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag is compared against the literal, so a null or different tag lands in the
     * RuntimeException, whose message shows that tag.
     */
    @NonNull
    public static FragmentIntercityTransportPage1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_intercity_transport_page1_0".equals(view.getTag())) {
            return new FragmentIntercityTransportPage1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * There are no view values to apply; the method only resets the flags that hasPendingBindings
     * reads.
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
