/*
 * Binds OrderActivity's five view fields to views found under a root view and sends clicks on the
 * toolbar back button to the activity's onClick; unbind clears those fields and the listener, and
 * it may run only once.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * The back button is kept here only so unbind can remove its listener, since the activity has no
   * field for it.
   */
  private View view7f0900c9;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the activity window's decor view as the root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.rvMainOnDemandServiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_main_on_demand_service_order, "field 'rvMainOnDemandServiceOrder'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainOnDemandServiceOrder = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.tvToolbarTitle = null;
    target.shimmerView = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
