/*
 * Shows a ticket's QR code bitmap in a cancellable dialog with a close button. When the bitmap is
 * null, the constructor shows an error toast and show() does nothing, so the dialog never opens.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import mn.smartitsystem.gpay.R;
import mn.smartitsystem.gpay.databinding.DialogTicketBinding;

public class DialogTicket {

    private MaterialDialog resultDialog;
    /**
     * Kept so that show() can refuse to open the dialog without a code.
     */
    private Bitmap qrCode;

    public DialogTicket(Context context, Bitmap qrCode) {
        this.qrCode = qrCode;
        DialogTicketBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ticket, null, false);
        resultDialog = new MaterialDialog.Builder(context)
                .customView(binding.getRoot(), false)
                .cancelable(true)
                .autoDismiss(false)
                .build();
        if (qrCode != null) {
            binding.ivQrCode.setImageBitmap(qrCode);
        } else {
            // The dialog has not been shown yet at this point; show() keeps it closed without a
            // code.
            resultDialog.dismiss();
            Toast.makeText(context, context.getString(R.string.error_all_unknown), Toast.LENGTH_SHORT).show();
        }

        // autoDismiss is false, so besides cancelling, this button is the dialog's own way to
        // close.
        binding.btnClose.setOnClickListener(v -> {
            resultDialog.dismiss();
        });
    }

    public void show() {
        if (qrCode != null) resultDialog.show();
    }
}
