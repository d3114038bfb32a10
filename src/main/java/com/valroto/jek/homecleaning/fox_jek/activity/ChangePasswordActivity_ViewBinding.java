/*
 * Binds ChangePasswordActivity's title, its three password fields and its progress layout, and
 * routes clicks on the back and submit views to onClick through debouncing listeners. Those two
 * views are stored only in this object's fields, not in the activity, so unbind can detach their
 * listeners after nulling the activity's view fields. A second call to unbind throws.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view7f0900c9;

  private View view7f0900ac;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.edtChangePasswordOldPass = Utils.findRequiredViewAsType(source, R.id.edt_changePassword_oldPass, "field 'edtChangePasswordOldPass'", EditText.class);
    target.edtChangePasswordPass = Utils.findRequiredViewAsType(source, R.id.edt_changePassword_pass, "field 'edtChangePasswordPass'", EditText.class);
    target.edtChangePasswordReEnterPass = Utils.findRequiredViewAsType(source, R.id.edt_changePassword_reEnterPass, "field 'edtChangePasswordReEnterPass'", EditText.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // Looked up only for its click handler, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900c9 = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changePassword_submit, "method 'onClick'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Fails on a repeat call, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.edtChangePasswordOldPass = null;
    target.edtChangePasswordPass = null;
    target.edtChangePasswordReEnterPass = null;
    target.rlProgressbarFull = null;

    // Detaching the listeners lets the activity be released, since each listener reaches it
    // through the captured target.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
