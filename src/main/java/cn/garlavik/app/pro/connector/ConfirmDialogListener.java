/*
 * Dialog click listener that passes its stored message to the activity's confirm handler, but only
 * for the positive button.
 */
package cn.garlavik.app.pro.connector;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final String message;

    public ConfirmDialogListener(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Negative, neutral and list-item clicks fall through and do nothing, so dismissing the
        // dialog does not confirm.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.confirmHandler.onConfirm(message);
        }
    }
}
