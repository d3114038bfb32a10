/*
 * Attaches debouncing click listeners to the two LoginSignupNevigateActivity buttons, each calling
 * onClick with the tapped view. It keeps the buttons so that unbind can remove those listeners.
 * Both lookups are required, so a layout missing either id throws during construction.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class LoginSignupNevigateActivity_ViewBinding implements Unbinder {
  private LoginSignupNevigateActivity target;

  private View view7f0900bd;

  private View view7f0900bc;

  @UiThread
  public LoginSignupNevigateActivity_ViewBinding(LoginSignupNevigateActivity target) {
    // Searches the window's decor view for both button ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSignupNevigateActivity_ViewBinding(final LoginSignupNevigateActivity target,
      View source) {
    this.target = target;

    View view;
    // The sign-up button is looked up and wired first, and the login button next; onClick tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_login_sign_up_signUP, "method 'onClick'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_sign_up_login, "method 'onClick'");
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
