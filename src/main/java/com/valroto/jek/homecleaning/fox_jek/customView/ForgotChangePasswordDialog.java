/*
 * Shows a modal form that collects a 4-digit OTP and a new password entered twice, validates it,
 * and hands the OTP and new password to a listener set through setDialogActionListener. The
 * constructor inflates the layout, binds the annotated fields through ButterKnife and builds the
 * non-cancelable dialog once, so the same instance is reused for every show. Both buttons report
 * to the listener and leave closing the dialog to it; without a listener they dismiss the dialog
 * themselves. While a request runs, callers drive the spinner, field clearing and messages through
 * progressVisibility.
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.google.android.material.textfield.TextInputEditText;

public class ForgotChangePasswordDialog {
    @BindView(R.id.progress_changePass)
    ProgressBar progressBar;

    @BindView(R.id.tiedt_editChangePass_confirm)
    TextInputEditText tiedtEditChangePassConfirm;
    @BindView(R.id.tiedt_editChangePass_new)
    TextInputEditText tiedtEditChangePassNew;
    /**
     * Despite its name, this field holds the OTP, and the positive button sends its text as otp.
     */
    @BindView(R.id.tiedt_editChangePass_old)
    TextInputEditText tiedtEditChangePassOld;


    @BindView(R.id.tv_simple_dialog_negative)
    TextView tvSimpleDialogNegative;
    @BindView(R.id.tv_simple_dialog_positive)
    TextView tvSimpleDialogPositive;

    private static final String TAG = "ChangePasswordDialog";
    private Activity activity;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;

    /**
     * Nullable; when it is unset, both buttons only dismiss the dialog.
     */
    ChangePassAction changePassAction;

    public ForgotChangePasswordDialog(Activity activity) {
        this.activity = activity;
        View view =
                LayoutInflater.from(activity).inflate(R.layout.change_password_dialog, null);
        // Binding must happen before the listener setup below, which dereferences the bound
        // fields.
        ButterKnife.bind(this, view);
        builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The phone input type gives a numeric-style keyboard for the OTP entry.
        tiedtEditChangePassOld.setInputType(InputType.TYPE_CLASS_PHONE);

        tvSimpleDialogPositive.setOnClickListener(view1 -> {
            // When validation fails, the dialog stays open and the error is shown on the field
            // that failed.
            if (checkValidation()) {
                if (changePassAction != null) {
                    String otp = CommonUtill.getText(tiedtEditChangePassOld);
                    String newPass = CommonUtill.getText(tiedtEditChangePassNew);
                    // The dialog is not dismissed here; the listener receives it and decides when
                    // to close it, for example after a server reply.
                    changePassAction.dialogAction(alertDialog, otp,
                            newPass, true);
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        tvSimpleDialogNegative.setOnClickListener(view1 -> {
            if (changePassAction != null) {
                Log.d(TAG, "onClick: false");
                // Cancel passes null for the OTP and the password and isSubmit false, so listeners
                // must check isSubmit before reading them.
                changePassAction.dialogAction(alertDialog,
                        null, null,
                        false);
            } else {
                alertDialog.dismiss();
            }
        });
    }

    public ForgotChangePasswordDialog setDialogActionListener(ChangePassAction changePassAction) {
        this.changePassAction = changePassAction;
        return this;
    }

    public void showDialog(boolean isShow) {
        if (alertDialog != null) {
            if (isShow) {
                // Hides any spinner left from a previous request before showing again; the field
                // text is kept because isClearFields is false.
                progressVisibility(false, false, null);
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Checks for form validation
     *
     * @return if all fields are valid
     */
    private boolean checkValidation() {
        // Checks run in field order and stop at the first failure, so only one error shows at a
        // time. The three-argument getText is given the message for an empty field, and an empty
        // result ends validation. Example: OTP "123" fails the length check; OTP "1234" with new
        // password "abc12" fails the six-character minimum; "abc123" with confirm "abc124" fails
        // the match check.
        String otp = CommonUtill.getText(tiedtEditChangePassOld,
                activity.getString(R.string.otp_required), true);
        if (TextUtils.isEmpty(otp)) {
            return false;
        } else {
            if (otp.length() == 4) {
                if (TextUtils.isEmpty(CommonUtill.getText(tiedtEditChangePassNew,
                        activity.getString(R.string.enterNewPassword), true))) {
                    return false;
                } else {
                    // length() counts the characters of the field's text, so five characters fail
                    // and six pass.
                    if (tiedtEditChangePassNew.length() < 6) {
                        tiedtEditChangePassNew.setError(activity.getString(R.string.minimumSixCharacter));
                        return false;
                    } else {
                        if (TextUtils.isEmpty(CommonUtill.getText(tiedtEditChangePassConfirm,
                                activity.getString(R.string.confirmPassword), true))) {
                            return false;
                        } else {
                            // The comparison is on exact text, so case and every character must
                            // match.
                            if (!CommonUtill.getText(tiedtEditChangePassNew).equals(CommonUtill.getText(tiedtEditChangePassConfirm))) {
                                tiedtEditChangePassConfirm.setError(activity.getString(R.string.passwordNotMatch));
                                tiedtEditChangePassConfirm.requestFocus();
                                return false;
                            }
                        }
                    }
                }
            } else {
                tiedtEditChangePassOld.setError(activity.getString(R.string.otp_error_msg));
                return false;
            }
        }
        return true;
    }

    /**
     * isClearFields empties all three fields and moves focus back to the OTP field; isShow toggles
     * the spinner. The null check on progressBar skips everything when the binding is not in
     * place.
     */
    public void progressVisibility(boolean isShow, boolean isClearFields, String msg) {
        if (progressBar != null) {
            if (isClearFields) {
                tiedtEditChangePassOld.setText("");
                tiedtEditChangePassNew.setText("");
                tiedtEditChangePassConfirm.setText("");
                tiedtEditChangePassOld.requestFocus();
            }
            progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
            // The message is passed on as given, including the null that showDialog sends.
            CommonUtill.snackbarToast(progressBar, msg);
        }
    }

    /**
     * isSubmit is true only from the positive button, after validation passes.
     */
    public interface ChangePassAction {
        void dialogAction(AlertDialog alertDialog, String otp, String newPassword,
                          boolean isSubmit);
    }
}
