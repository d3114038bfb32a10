/*
 * Wraps one AlertDialog whose OK button closes it. showDialog(true) opens the dialog and records
 * the flag in preferences, while showDialog(false) only closes it and leaves the flag set.
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;

/**
 * One-time notice that this is a demo. Showing it stores that it was shown.
 */
public class DemoDialog {

    private final AlertDialog alertDialog;

    public DemoDialog(Activity activity) {
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.demo_title)
                .setMessage(R.string.demo_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }

    public void showDialog(boolean isShow) {
        if (isShow) {
            alertDialog.show();
            // The flag is written on every show, not when OK is pressed, so merely opening the
            // dialog counts.
            MyApp.prefUtill.setIsDemoDialogOpen(true);
        } else {
            alertDialog.dismiss();
        }
    }
}
