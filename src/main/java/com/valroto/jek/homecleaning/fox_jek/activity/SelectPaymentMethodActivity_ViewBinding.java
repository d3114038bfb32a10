/*
 * Connects SelectPaymentMethodActivity's annotated fields and its click handler to views in a
 * layout, and later undoes that wiring. The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument constructor looks up each view by id, fills the six
 * view fields, and routes the back, add-card and pay-now buttons to onViewClicked through
 * debouncing listeners. unbind clears the fields and listeners and may succeed only once per
 * instance.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class SelectPaymentMethodActivity_ViewBinding implements Unbinder {
  private SelectPaymentMethodActivity target;

  private View view7f0900c9;

  private View view7f0900c6;

  private View view7f0900c0;

  public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPaymentMethodActivity_ViewBinding(final SelectPaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.walletBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_wallet, "field 'walletBalance'", TextView.class);
    target.radioBtnPayByCashSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_payByCashSelect, "field 'radioBtnPayByCashSelect'", RadioButton.class);
    target.radioBtnPayByWalletSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_payByWalletSelect, "field 'radioBtnPayByWalletSelect'", RadioButton.class);
    target.rvSelectCard = Utils.findRequiredViewAsType(source, R.id.rv_selectCard, "field 'rvSelectCard'", RecyclerView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // Each button is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900c9 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on pay now does not start
    // two requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selectPaymentAddCard, "method 'onViewClicked'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payNow, "method 'onViewClicked'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPaymentMethodActivity target = this.target;
    // A second call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderLayout = null;
    target.walletBalance = null;
    target.radioBtnPayByCashSelect = null;
    target.radioBtnPayByWalletSelect = null;
    target.rvSelectCard = null;
    target.rlProgressbarFull = null;

    // Removing the listeners drops the views' references to the activity through target.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
