/*
 * Shows a non-cancelable dialog that asks for a phone number with a country code picker, then
 * hands the selected dial code and the typed text to a ForgotPassInterface listener. The
 * constructor builds the dialog and its views once, and they are reused; showDialog clears the
 * input each time it opens. The positive button never closes the dialog itself, so the caller
 * calls showProgress while its request runs and showDialog(false) when it is done.
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.hbb20.CountryCodePicker;

public class ForgotPasswordDialog {

    private final Context context;
    private AlertDialog.Builder builder;
    private EditText editForgotPassContact;
    private ProgressBar progressForgotPass;
    private ForgotPassInterface forgotPassInterface;
    private AlertDialog alertDialog;
    private CountryCodePicker ccpForgotPass;

    /**
     * setView must run after the builder exists, since it attaches the layout to the builder and
     * creates the dialog from it.
     */
    public ForgotPasswordDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        setView();

    }

    private void setView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forgot_pass, null);
        builder.setView(view);
        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        editForgotPassContact = view.findViewById(R.id.edt_forgotPassContact);
        progressForgotPass = view.findViewById(R.id.progress_forgotPass);
        ccpForgotPass = view.findViewById(R.id.ccp_forgotPass);
        view.findViewById(R.id.tv_simple_dialog_positive).setOnClickListener(view1 -> {
            String enterEmailOrNum = CommonUtill.getText(editForgotPassContact);
            // Only emptiness is checked; the text is passed on without any format check.
            if (!TextUtils.isEmpty(enterEmailOrNum)) {
                if (forgotPassInterface != null) {
                    // The code keeps its leading plus sign, for example "+1", and is sent
                    // separately from the number.
                    String countryCode = ccpForgotPass.getSelectedCountryCodeWithPlus();
                    forgotPassInterface.onClick(countryCode, enterEmailOrNum);
                }
            } else {
                editForgotPassContact.setError(context.getString(R.string.enter_phone_num));
            }
        });

        // Cancel closes the dialog without telling the listener.
        view.findViewById(R.id.tv_simple_dialog_negative).setOnClickListener(view1 -> alertDialog.dismiss());
    }

    public ForgotPasswordDialog setActionListener(ForgotPassInterface forgotPassInterface) {
        this.forgotPassInterface = forgotPassInterface;
        return this;
    }

    public ForgotPasswordDialog showDialog(boolean isShow) {
        if (alertDialog != null) {
            if (isShow) {
                // Clearing here means a reopened dialog never shows the previous entry.
                editForgotPassContact.setText("");
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
        return this;
    }

    public void showProgress(boolean isShowProgress, String msg) {
        if (progressForgotPass != null) {
            progressForgotPass.setVisibility(isShowProgress ? View.VISIBLE : View.GONE);
            // The spinner is toggled either way, but a snackbar appears only for a non-empty
            // message.
            if (!TextUtils.isEmpty(msg)) {
                CommonUtill.snackbarToast(progressForgotPass, msg);
            }
        }
    }

    public interface ForgotPassInterface {
        void onClick(String countryCode, String enterEmailOrNum);
    }
}
