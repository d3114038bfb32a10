/*
 * Connects the dialog's view fields to views in the inflated layout. The constructor looks up each
 * id in the source view and assigns the view, with its type, to the matching field of the target,
 * and unbind clears those fields again. ButterKnife.bind in the dialog's constructor creates this
 * object, so the fields are set before any listener is attached.
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;
import com.google.android.material.textfield.TextInputEditText;

public class ForgotChangePasswordDialog_ViewBinding implements Unbinder {
  private ForgotChangePasswordDialog target;

  public ForgotChangePasswordDialog_ViewBinding(ForgotChangePasswordDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or the view has another
    // type, and its message names the field.
    target.tiedtEditChangePassOld = Utils.findRequiredViewAsType(source, R.id.tiedt_editChangePass_old, "field 'tiedtEditChangePassOld'", TextInputEditText.class);
    target.tvSimpleDialogPositive = Utils.findRequiredViewAsType(source, R.id.tv_simple_dialog_positive, "field 'tvSimpleDialogPositive'", TextView.class);
    target.tvSimpleDialogNegative = Utils.findRequiredViewAsType(source, R.id.tv_simple_dialog_negative, "field 'tvSimpleDialogNegative'", TextView.class);
    target.tiedtEditChangePassNew = Utils.findRequiredViewAsType(source, R.id.tiedt_editChangePass_new, "field 'tiedtEditChangePassNew'", TextInputEditText.class);
    target.tiedtEditChangePassConfirm = Utils.findRequiredViewAsType(source, R.id.tiedt_editChangePass_confirm, "field 'tiedtEditChangePassConfirm'", TextInputEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_changePass, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotChangePasswordDialog target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiedtEditChangePassOld = null;
    target.tvSimpleDialogPositive = null;
    target.tvSimpleDialogNegative = null;
    target.tiedtEditChangePassNew = null;
    target.tiedtEditChangePassConfirm = null;
    target.progressBar = null;
  }
}
