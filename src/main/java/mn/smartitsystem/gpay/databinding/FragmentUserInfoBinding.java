/*
 * Holds typed references to the views of the fragment_user_info layout, so callers can reach them
 * without findViewById. The layout has a root FrameLayout plus three spinners, five EditTexts and
 * a checkbox. A static table tells the library's view-tree scan which array slot each child view
 * goes into, and the constructor casts those slots into the public fields. Every inflate and bind
 * factory ends in the constructor, either directly or through DataBindingUtil. No variables or
 * observable fields are bound, so a rebind pass only resets the dirty flag.
 */
package mn.smartitsystem.gpay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import mn.smartitsystem.gpay.R;

public class FragmentUserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view's resource id to its slot in the array that mapBindings fills. Slot 0
     * is kept for the root, which the scan finds by its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatCheckBox checkboxAssurance;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etMail;
    @NonNull
    public final EditText etRegister;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final AppCompatSpinner spinnerAlpha1;
    @NonNull
    public final AppCompatSpinner spinnerAlpha2;
    @NonNull
    public final AppCompatSpinner spinnerUserType;
    @NonNull
    public final EditText tvTotal;
    /**
     * Bit set of pending work. It is -1 (all bits set) after construction, 1 after invalidateAll
     * and 0 once executeBindings has run. It is only read or written while holding the instance
     * lock.
     */
    private long mDirtyFlags;

    /**
     * The casts must agree with the id table. For example, R.id.et_mail is registered at 9, so
     * bindings[9] becomes etMail; a view of another type in that slot would throw
     * ClassCastException here. The 0 passed to super means no observable fields are tracked.
     */
    public FragmentUserInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the inflated tree once and returns a 10-slot array: slot 0 for the root and slots
        // 1 to 9 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, FragmentUserInfoBinding.sIncludes, FragmentUserInfoBinding.sViewsWithIds);
        this.checkboxAssurance = (AppCompatCheckBox) bindings[7];
        this.etFirstName = (EditText) bindings[3];
        this.etLastName = (EditText) bindings[2];
        this.etMail = (EditText) bindings[9];
        this.etRegister = (EditText) bindings[6];
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag((Object) null);
        this.spinnerAlpha1 = (AppCompatSpinner) bindings[4];
        this.spinnerAlpha2 = (AppCompatSpinner) bindings[5];
        this.spinnerUserType = (AppCompatSpinner) bindings[1];
        this.tvTotal = (EditText) bindings[8];
        // The root's layout tag was cleared just above, once mapping no longer needed it. This
        // call then records the binding on the root view so it can be looked up from that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flag is written under the lock before requestRebind schedules executeBindings. This way,
     * hasPendingBindings already reports true while the pass is still waiting.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so any id and value are accepted without being stored, and
     * true is returned.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No expressions are bound to views, so the pass only takes a snapshot of the flags and resets
     * them to 0 under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Inflates against the given parent, so the root's layout params come from it. DataBindingUtil
     * then returns the binding for this layout's root.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then checks the root's tag in bind. Without a
     * parent, the root's layout_ attributes are not turned into layout params.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root. Any other view, including one with a null
     * tag, throws a RuntimeException whose message shows the tag that was found.
     */
    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_user_info_0".equals(view.getTag())) {
            return new FragmentUserInfoBinding(bindingComponent, view);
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
        // Built once at class load. There are no included layouts, and nine id-to-slot entries
        // (slots 1 to 9) that match the casts in the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.spinner_user_type, 1);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.et_last_name, 2);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.et_first_name, 3);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.spinner_alpha_1, 4);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.spinner_alpha_2, 5);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.et_register, 6);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.checkbox_assurance, 7);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.tv_total, 8);
        FragmentUserInfoBinding.sViewsWithIds.put(R.id.et_mail, 9);
    }
}
