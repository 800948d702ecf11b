/*
 * Builds MaterialDialog instances. The three showDialog overloads display a message with one or
 * two buttons, and getLoadingDialog returns an indeterminate progress dialog that has not been
 * shown yet.
 */
package mn.smartitsystem.gpay.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Message and loading dialogs shared by the screens.
 */
public class DialogUtil {

    /**
     * No callback is given and auto-dismiss keeps its default, so tapping the button only closes
     * the dialog.
     */
    public static void showDialog(Context context, String content, String positiveText) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(positiveText)
                .show();
    }

    /**
     * autoDismiss(false) keeps the dialog open after the tap, so onPositive has to dismiss it
     * through the dialog it receives.
     */
    public static void showDialog(Context context, String content, String positiveText,
                                  MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(positiveText)
                .onPositive(onPositive)
                .autoDismiss(false)
                .show();
    }

    /**
     * Neither button closes the dialog by itself, so each callback must dismiss it when it is
     * done.
     */
    public static void showDialog(Context context, String content, String negativeText, String positiveText,
                                  MaterialDialog.SingleButtonCallback onNegative,
                                  MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(context)
                .content(content)
                .negativeText(negativeText)
                .positiveText(positiveText)
                .onNegative(onNegative)
                .onPositive(onPositive)
                .autoDismiss(false)
                .show();
    }

    public static MaterialDialog getLoadingDialog(Context context) {
        // progress(true, 0) gives an indeterminate spinner, and cancelable(false) blocks the back
        // key and outside taps. Because build is used instead of show, the caller decides when to
        // show and dismiss it.
        return new MaterialDialog.Builder(context)
                .progress(true, 0)
                .cancelable(false)
                .build();
    }
}
