/*
 * Holds the fragment_intercity_transport_page2 views: four passenger buttons, a ViewPager for
 * passenger details and the root layout. The constructor finds them once through a 6-slot array
 * keyed by sViewsWithIds, casts each slot to its widget type and then clears the root's marker
 * tag. Instances come from inflate, or from bind on an already-inflated view, and bind refuses any
 * view whose tag is not this layout's marker. No data is bound into the views, so the pager's
 * adapter and the buttons' behaviour are left to the caller. executeBindings only clears the
 * pending flag.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the second booking page: four passenger tabs and the passenger form pager.
 */
public class FragmentIntercityTransportPage2Binding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passenger buttons 1 to 4 sit in slots 1 to 4 and the pager in slot 5, so btnPassengerN reads
     * bindings[N].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_passenger_1, 1);
        sViewsWithIds.put(R.id.btn_passenger_2, 2);
        sViewsWithIds.put(R.id.btn_passenger_3, 3);
        sViewsWithIds.put(R.id.btn_passenger_4, 4);
        sViewsWithIds.put(R.id.view_pager_user_info, 5);
    }

    @NonNull
    public final Button btnPassenger1;
    @NonNull
    public final Button btnPassenger2;
    @NonNull
    public final Button btnPassenger3;
    @NonNull
    public final Button btnPassenger4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager viewPagerUserInfo;
    /**
     * Any non-zero value means a rebind is pending; -1 holds only until invalidateAll writes 1.
     */
    private long mDirtyFlags = -1;

    public FragmentIntercityTransportPage2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots hold the five mapped children plus the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPassenger1 = (Button) bindings[1];
        this.btnPassenger2 = (Button) bindings[2];
        this.btnPassenger3 = (Button) bindings[3];
        this.btnPassenger4 = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker so a repeat bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        // A view with id view_pager_user_info that is not a ViewPager would fail this cast at
        // construction.
        this.viewPagerUserInfo = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released; executeBindings later resets the flag set above.
        requestRebind();
    }

    /**
     * Answers from mDirtyFlags alone, under the same lock that invalidateAll and executeBindings
     * use.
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
     * There are no variables to set; the call keeps nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentIntercityTransportPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntercityTransportPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIntercityTransportPage2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_intercity_transport_page2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIntercityTransportPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntercityTransportPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false before the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_intercity_transport_page2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIntercityTransportPage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException showing the found tag when it is not the page2 marker. A null tag
     * is handled by calling equals on the literal.
     */
    @NonNull
    public static FragmentIntercityTransportPage2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_intercity_transport_page2_0".equals(view.getTag())) {
            return new FragmentIntercityTransportPage2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Clears the dirty flags; no view receives a value.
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
