/*
 * Fills a DealHolder's coupon image, name and amount views from its row and clears them on unbind.
 * DealHolder's constructor triggers this through ButterKnife.bind. Each id must exist in the
 * inflated row with the listed type, or the constructor throws. unbind nulls target first, so
 * calling it twice throws IllegalStateException.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class AdapterDeals$DealHolder_ViewBinding implements Unbinder {
  private AdapterDeals.DealHolder target;

  public AdapterDeals$DealHolder_ViewBinding(AdapterDeals.DealHolder target, View source) {
    this.target = target;

    target.ivMainCouponDealImg = Utils.findRequiredViewAsType(source, R.id.iv_main_coupon_deal_img, "field 'ivMainCouponDealImg'", ImageView.class);
    target.tvCouponDealname = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_name, "field 'tvCouponDealname'", TextView.class);
    target.tvCouponDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_amount, "field 'tvCouponDealAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDeals.DealHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainCouponDealImg = null;
    target.tvCouponDealname = null;
    target.tvCouponDealAmount = null;
  }
}
