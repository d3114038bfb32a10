/*
 * Wires an OnDemandOrderDetailActivity's view fields to views found under a root view and routes
 * clicks on four views to the activity's single onViewClicked method, then undoes all of it in
 * unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if the
 * view is missing or has the wrong type, so the layout must contain every id listed here. The four
 * clickable views are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind may run only once after construction, because it clears target first and treats a
 * null target as already unbound.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;

public class OnDemandOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  private OnDemandOrderDetailActivity target;

  /**
   * Holds the action button so unbind can remove its click listener; the three view fields below
   * do the same for the tip button, the chat button and the toolbar back button.
   */
  private View view7f0900c7;

  private View view7f090425;

  private View view7f0900ae;

  private View view7f0900c9;

  /**
   * Searches the whole window content by using the activity window's decor view as the root.
   */
  public OnDemandOrderDetailActivity_ViewBinding(OnDemandOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnDemandOrderDetailActivity_ViewBinding(final OnDemandOrderDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is needed both as a typed field and
    // as a plain View for its listener.
    View view;
    target.spNsOrderDetail = Utils.findRequiredViewAsType(source, R.id.sp_ns_order_detail, "field 'spNsOrderDetail'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.spIvCateIconOD = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_icon_OD, "field 'spIvCateIconOD'", ImageView.class);
    target.ivOrderStatusIcon = Utils.findRequiredViewAsType(source, R.id.sp_iv_order_status_icon_OD, "field 'ivOrderStatusIcon'", ImageView.class);
    target.spTvCatNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_catName_OD, "field 'spTvCatNameOD'", TextView.class);
    target.spTvOrderStatusNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_order_status_name_OD, "field 'spTvOrderStatusNameOD'", TextView.class);
    target.spLlLayoutOrderStatusOD = Utils.findRequiredViewAsType(source, R.id.sp_ll_layout_order_status_OD, "field 'spLlLayoutOrderStatusOD'", LinearLayout.class);
    target.spTvReasonOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_reason_OD, "field 'spTvReasonOD'", TextView.class);
    target.spIvServiceProviderProfileOD = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_provider_profile_OD, "field 'spIvServiceProviderProfileOD'", ImageView.class);
    target.spTvServiceProviderNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_serviceProviderName_OD, "field 'spTvServiceProviderNameOD'", TextView.class);
    target.spRatingOD = Utils.findRequiredViewAsType(source, R.id.sp_rating_OD, "field 'spRatingOD'", RatingBar.class);
    target.spTvDeliveryAddressOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_deliveryAddress_OD, "field 'spTvDeliveryAddressOD'", TextView.class);
    target.spTvBookingIdOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_bookingId_OD, "field 'spTvBookingIdOD'", TextView.class);
    target.spRvOrderOD = Utils.findRequiredViewAsType(source, R.id.sp_rv_order_OD, "field 'spRvOrderOD'", RecyclerView.class);
    target.spTvDiscountOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_OD, "field 'spTvDiscountOD'", TextView.class);
    target.spTvTaxOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_tax_OD, "field 'spTvTaxOD'", TextView.class);
    target.spTvTotalOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_OD, "field 'spTvTotalOD'", TextView.class);
    target.tvCancelReasonTitle = Utils.findRequiredViewAsType(source, R.id.sp_tv_cancelReasonTitle_OD, "field 'tvCancelReasonTitle'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_title_OD, "field 'tvDiscountTitle'", TextView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the same
    // instance must also be kept as a plain View for the listener; the description string only
    // appears in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_sp_action, "field 'btnSpAction' and method 'onViewClicked'");
    target.btnSpAction = Utils.castView(view, R.id.btn_sp_action, "field 'btnSpAction'", TextView.class);
    view7f0900c7 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so one tap leads to
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spTvPromocodeTitleOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_promocode_title_OD, "field 'spTvPromocodeTitleOD'", TextView.class);
    target.spTvPromocodeOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_promocode_OD, "field 'spTvPromocodeOD'", TextView.class);
    target.spTvOrderDetailTip = Utils.findRequiredViewAsType(source, R.id.sp_tv_orderDetail_tip, "field 'spTvOrderDetailTip'", TextView.class);
    // The tip button is typed as a TextView on the activity, yet it shares onViewClicked with the
    // other clickable views, so that method has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.sp_tv_orderDetail_tipButton, "field 'spTvOrderDetailTipButton' and method 'onViewClicked'");
    target.spTvOrderDetailTipButton = Utils.castView(view, R.id.sp_tv_orderDetail_tipButton, "field 'spTvOrderDetailTipButton'", TextView.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat_deliveries, "field 'btnChatDeliveries' and method 'onViewClicked'");
    target.btnChatDeliveries = Utils.castView(view, R.id.btn_chat_deliveries, "field 'btnChatDeliveries'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button has no field on the activity; only its listener is attached, so unbind has
    // just the listener to remove for it.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local before this.target is cleared, so the field nulling below
    // still reaches it.
    OnDemandOrderDetailActivity target = this.target;
    // A second unbind call fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
    target.spNsOrderDetail = null;
    target.shimmerView = null;
    target.spIvCateIconOD = null;
    target.ivOrderStatusIcon = null;
    target.spTvCatNameOD = null;
    target.spTvOrderStatusNameOD = null;
    target.spLlLayoutOrderStatusOD = null;
    target.spTvReasonOD = null;
    target.spIvServiceProviderProfileOD = null;
    target.spTvServiceProviderNameOD = null;
    target.spRatingOD = null;
    target.spTvDeliveryAddressOD = null;
    target.spTvBookingIdOD = null;
    target.spRvOrderOD = null;
    target.spTvDiscountOD = null;
    target.spTvTaxOD = null;
    target.spTvTotalOD = null;
    target.tvCancelReasonTitle = null;
    target.tvToolbarTitle = null;
    target.tvDiscountTitle = null;
    target.btnSpAction = null;
    target.spTvPromocodeTitleOD = null;
    target.spTvPromocodeOD = null;
    target.spTvOrderDetailTip = null;
    target.spTvOrderDetailTipButton = null;
    target.btnChatDeliveries = null;

    // Clearing each listener cuts the link from the view to the anonymous listener, which captures
    // target.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
