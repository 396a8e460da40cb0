/*
 * Adapts a dialog button click to the static MainActivity$showBindPhoneDialog$1.onClick, capturing
 * the check box, phone field, code, activity and phone at construction and passing them with the
 * clicked dialog and button.
 */
package cn.garlavik.app.pro.connector;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

public final class BindPhoneDialogListener implements DialogInterface.OnClickListener {

    public final CheckBox checkBox;

    public final EditText phoneInput;
    public final String code;
    public final MainActivity activity;
    public final String phone;

    public BindPhoneDialogListener(CheckBox checkBox, EditText phoneInput, String code, MainActivity activity, String phone) {
        this.checkBox = checkBox;
        this.phoneInput = phoneInput;
        this.code = code;
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every click is forwarded whatever the value of which, so this class does not filter
        // buttons.
        MainActivity$showBindPhoneDialog$1.onClick(checkBox, phoneInput, code, this.activity, phone, dialog, which);
    }
}
