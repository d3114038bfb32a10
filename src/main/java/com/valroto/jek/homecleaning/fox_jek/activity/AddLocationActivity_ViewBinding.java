/*
 * Connects AddLocationActivity's fields and click handlers to views under a given root; the
 * one-argument constructor uses the activity window's decor view. Three fields are looked up as
 * required views of fixed types. The back and confirm buttons both send debounced clicks to
 * onViewClicked, which tells them apart by view ID. unbind clears the fields and listeners and can
 * run only once.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.customView.EditTextField;

public class AddLocationActivity_ViewBinding implements Unbinder {
  private AddLocationActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; view7f0900a5 does the same for the
   * confirm button.
   */
  private View view7f0900c9;

  private View view7f0900a5;

  @UiThread
  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the ID is missing from the layout or the view has a different type,
    // naming the field in the message.
    target.edtAddLocationRiderSearch = Utils.findRequiredViewAsType(source, R.id.edt_addLocationRider_search, "field 'edtAddLocationRiderSearch'", EditTextField.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvAddLocationRiderPlaces = Utils.findRequiredViewAsType(source, R.id.rv_addLocationRider_Places, "field 'rvAddLocationRiderPlaces'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900c9 = view;
    // The debouncing listener drops clicks that follow too quickly after an earlier one, so a
    // double tap on confirm finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AddLocationRider_ConfirmPlace, "method 'onViewClicked'");
    view7f0900a5 = view;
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
    AddLocationActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAddLocationRiderSearch = null;
    target.tvToolbarTitle = null;
    target.rvAddLocationRiderPlaces = null;

    // Listeners are detached before the references are dropped, so the buttons stop calling into
    // the activity.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
