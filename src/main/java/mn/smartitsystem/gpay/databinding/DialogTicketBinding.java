/*
 * Binds the dialog_ticket view tree, where the QR ImageView, the close button and the root layout
 * are looked up once through a 3-slot array and kept as final fields. Callers reach it through
 * inflate, which either goes through DataBindingUtil or inflates detached and calls bind. bind
 * accepts only a root tagged with the dialog_ticket marker. The binding carries no variables, and
 * its dirty flag only moves from pending to clear when executeBindings runs, so the image and the
 * click listener are set from outside.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import mn.smartitsystem.gpay.R;

/**
 * Binding for the dialog_ticket layout: the ticket QR image and a close button.
 */
public class DialogTicketBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view takes slot 1 and the close button slot 2; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The initial -1 counts as pending just like the 1 written by invalidateAll. Only
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public DialogTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots hold the root plus the two mapped children.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[2];
        this.ivQrCode = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer matches the tag test in bind, so binding the same view
        // twice throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block; it schedules executeBindings, which clears the
        // flag set here.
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
     * Nothing is stored, and every id reports success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogTicketBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_ticket, null, false), bindingComponent);
    }

    @NonNull
    public static DialogTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calling equals on the string literal keeps a null tag from causing a NullPointerException;
     * such a view ends in the RuntimeException instead.
     */
    @NonNull
    public static DialogTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_ticket_0".equals(view.getTag())) {
            return new DialogTicketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Always returns false, since this binding observes no fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
