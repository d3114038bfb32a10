/*
 * Connects the confirm-order activity's view fields to the views found by resource id under a root
 * view, and routes clicks on five views to the activity's single onClick method. The constructor
 * does all the lookups and listener setup in one pass. Every click view gets a ButterKnife
 * DebouncingOnClickListener, and that view is also kept in a field here. unbind later uses these
 * fields to detach the listeners and clear the activity's fields. unbind may run only once per
 * instance, and a second call throws.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;

public class Sp_ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private Sp_ConfirmOrderActivity target;

  /**
   * Views that carry click listeners, held only so unbind can detach them. viewSource is the
   * promo-code card, and the back, schedule-later and book-now views are referenced only here
   * because the activity has no field for them.
   */
  private View viewSource;

  private View viewSource_changeAddressBtn;

  private View viewSource_toolbarBack;

  private View viewSource_scheduleLaterView;

  private View viewSource_bookNowView;

  public Sp_ConfirmOrderActivity_ViewBinding(Sp_ConfirmOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public Sp_ConfirmOrderActivity_ViewBinding(final Sp_ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup searches the tree under source by id and casts the result to the given class.
    // The quoted text names the field in the exception raised when the id is absent or the view
    // has a different type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.spNsConfirmOrder = Utils.findRequiredViewAsType(source, R.id.sp_ns_confirm_order, "field 'spNsConfirmOrder'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.spIvCateIconCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_icon_CYO, "field 'spIvCateIconCYO'", ImageView.class);
    target.spTvCateNameCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_CateName_CYO, "field 'spTvCateNameCYO'", TextView.class);
    target.spIvServiceProviderProfileCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_provider_profile_OD, "field 'spIvServiceProviderProfileCYO'", ImageView.class);
    target.spTvServiceProviderNameCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_serviceProviderName_CYO, "field 'spTvServiceProviderNameCYO'", TextView.class);
    target.spTvLocDistanceCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_loc_distance_CYO, "field 'spTvLocDistanceCYO'", TextView.class);
    target.spTvDeliveriesAddressCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_deliveriesAddress_CYO, "field 'spTvDeliveriesAddressCYO'", TextView.class);
    target.spRvOrderDetailCYO = Utils.findRequiredViewAsType(source, R.id.sp_rv_Order_detail_CYO, "field 'spRvOrderDetailCYO'", RecyclerView.class);
    target.spTvSubTotalValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_subTotal_value_CYO, "field 'spTvSubTotalValueCYO'", TextView.class);
    target.spTvDiscountValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_value_CYO, "field 'spTvDiscountValueCYO'", TextView.class);
    target.spTvTaxValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_tax_value_CYO, "field 'spTvTaxValueCYO'", TextView.class);
    target.spTvToPayValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_toPay_value_CYO, "field 'spTvToPayValueCYO'", TextView.class);
    target.spEdtRemarkCYO = Utils.findRequiredViewAsType(source, R.id.sp_edt_remark_CYO, "field 'spEdtRemarkCYO'", EditText.class);
    target.spTvDiscountCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_CYO, "field 'spTvDiscountCYO'", TextView.class);
    // The card is looked up once and reused both for the field and for the listener, so the field
    // and the clickable view are the same instance.
    view = Utils.findRequiredView(source, R.id.sp_card_apply_promo_code_CO, "field 'spCardApplyPromoCode' and method 'onClick'");
    target.spCardApplyPromoCode = Utils.castView(view, R.id.sp_card_apply_promo_code_CO, "field 'spCardApplyPromoCode'", CardView.class);
    viewSource = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // reaches onClick once. All five listeners call the same onClick, which must tell the views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spRadioCashCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_cash_CO, "field 'spRadioCashCO'", RadioButton.class);
    target.spRadioCardCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_card_CO, "field 'spRadioCardCO'", RadioButton.class);
    target.spRadioWalletCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_wallet_CO, "field 'spRadioWalletCO'", RadioButton.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.spTvPromoCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_promo_CYO, "field 'spTvPromoCYO'", TextView.class);
    target.spTvPromoValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_promo_value_CYO, "field 'spTvPromoValueCYO'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_tv_change_address_btn_CO, "field 'spTvChangeAddressBtn' and method 'onClick'");
    target.spTvChangeAddressBtn = Utils.castView(view, R.id.sp_tv_change_address_btn_CO, "field 'spTvChangeAddressBtn'", TextView.class);
    viewSource_changeAddressBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the back, schedule-later and book-now views go into no activity
    // field.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    viewSource_toolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_tv_schedule_later_SP, "method 'onClick'");
    viewSource_scheduleLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_tv_book_now_SP, "method 'onClick'");
    viewSource_bookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes any later call fail the null check above.
    Sp_ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so code that touches
    // these fields after unbind gets null.
    target.tvToolbarTitle = null;
    target.spNsConfirmOrder = null;
    target.shimmerView = null;
    target.spIvCateIconCYO = null;
    target.spTvCateNameCYO = null;
    target.spIvServiceProviderProfileCYO = null;
    target.spTvServiceProviderNameCYO = null;
    target.spTvLocDistanceCYO = null;
    target.spTvDeliveriesAddressCYO = null;
    target.spRvOrderDetailCYO = null;
    target.spTvSubTotalValueCYO = null;
    target.spTvDiscountValueCYO = null;
    target.spTvTaxValueCYO = null;
    target.spTvToPayValueCYO = null;
    target.spEdtRemarkCYO = null;
    target.spTvDiscountCYO = null;
    target.spCardApplyPromoCode = null;
    target.spRadioCashCO = null;
    target.spRadioCardCO = null;
    target.spRadioWalletCO = null;
    target.rlProgressbarFull = null;
    target.spTvPromoCYO = null;
    target.spTvPromoValueCYO = null;
    target.spTvChangeAddressBtn = null;

    // Listeners are removed because each anonymous listener captures target; a view that outlived
    // the activity would otherwise keep it reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource_changeAddressBtn.setOnClickListener(null);
    viewSource_changeAddressBtn = null;
    viewSource_toolbarBack.setOnClickListener(null);
    viewSource_toolbarBack = null;
    viewSource_scheduleLaterView.setOnClickListener(null);
    viewSource_scheduleLaterView = null;
    viewSource_bookNowView.setOnClickListener(null);
    viewSource_bookNowView = null;
  }
}
