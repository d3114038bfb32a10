/*
 * Connects a CouponDealsActivity to its views. The title and the deals list are looked up by id
 * into the activity's fields, and the back button forwards debounced clicks to the activity's
 * onClick. unbind clears those fields and the listener once; calling it again throws.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class CouponDealsActivity_ViewBinding implements Unbinder {
  private CouponDealsActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view7f0900c9;

  public CouponDealsActivity_ViewBinding(CouponDealsActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDealsActivity_ViewBinding(final CouponDealsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvDeals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rvDeals'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponDealsActivity target = this.target;
    // The first unbind nulled target, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvDeals = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
