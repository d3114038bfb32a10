/*
 * Builds one tip dialog from a custom layout and reuses it: show(true) clears the field and opens
 * the dialog, and show(false) closes it. Only the positive button reports a tip, and it leaves the
 * dialog open, so closing the dialog after a tip is the caller's job through show(false).
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

/**
 * Asks for a tip amount and hands it to the listener as typed; an empty or zero amount shows the
 * field's error instead.
 */
public class AddTipDialog {

    public interface OnTipBtnClickListener {
        void onTipBtnClick(String tip);
    }

    private final AlertDialog alertDialog;
    private final EditText edtTip;
    private OnTipBtnClickListener listener;

    public AddTipDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_tip, null);
        edtTip = view.findViewById(R.id.edt_add_tip);
        alertDialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_simple_dialog_negative).setOnClickListener(v -> alertDialog.dismiss());
        view.findViewById(R.id.tv_simple_dialog_positive).setOnClickListener(v -> {
            String tip = CommonUtill.getText(edtTip);
            double amount;
            try {
                // Text that is not a number parses to 0 here, so 'abc' gets the same error as '0'
                // or '-5'; '2.50' passes, and the listener receives '2.50' as typed.
                amount = Double.parseDouble(tip);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            // With no listener set, a valid amount is accepted silently.
            if (amount <= 0)
                edtTip.setError(activity.getString(R.string.invalidAmount));
            else if (listener != null)
                listener.onTipBtnClick(tip);
        });
    }

    public void setOnTipBtnClickListener(OnTipBtnClickListener listener) {
        this.listener = listener;
    }

    public void show(boolean isShow) {
        if (isShow) {
            // Clearing the field first keeps the previous tip from showing when the dialog
            // reopens.
            edtTip.setText("");
            alertDialog.show();
        } else {
            alertDialog.dismiss();
        }
    }
}
