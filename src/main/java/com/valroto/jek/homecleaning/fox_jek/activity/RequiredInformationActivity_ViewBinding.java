/*
 * Connects the required-information activity to its layout with ButterKnife. The constructor fills
 * the activity's view fields, a country code picker among them, from the layout. Clicks on back
 * and on submit both go to the activity's onViewClicked, where the view id tells them apart.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.valroto.jek.homecleaning.R;

/**
 * Binds the required-information form; back and submit both go to onViewClicked.
 */
public class RequiredInformationActivity_ViewBinding implements Unbinder {
  private RequiredInformationActivity target;

  private View view_btn_toolbar_back;

  private View view_tv_submit_req_info;

  @UiThread
  public RequiredInformationActivity_ViewBinding(RequiredInformationActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequiredInformationActivity_ViewBinding(final RequiredInformationActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.edtEmailReqInfo = Utils.findRequiredViewAsType(source, R.id.edt_email_req_info, "field 'edtEmailReqInfo'", EditText.class);
    // The country code picker is looked up like any other view; a layout without it fails here.
    target.ccpReqInfo = Utils.findRequiredViewAsType(source, R.id.ccp_req_info, "field 'ccpReqInfo'", CountryCodePicker.class);
    target.edtContactNumReqInfo = Utils.findRequiredViewAsType(source, R.id.edt_contact_num_req_info, "field 'edtContactNumReqInfo'", EditText.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // Back has no field of its own, only the click route.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view_btn_toolbar_back = view;
    // Debounced, so a quick second tap is dropped rather than running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_req_info, "method 'onViewClicked'");
    view_tv_submit_req_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequiredInformationActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.edtEmailReqInfo = null;
    target.ccpReqInfo = null;
    target.edtContactNumReqInfo = null;
    target.rlProgressbarFull = null;

    // Listeners are removed before the view references are dropped, so the views stop pointing
    // back to the activity.
    view_btn_toolbar_back.setOnClickListener(null);
    view_btn_toolbar_back = null;
    view_tv_submit_req_info.setOnClickListener(null);
    view_tv_submit_req_info = null;
  }
}
