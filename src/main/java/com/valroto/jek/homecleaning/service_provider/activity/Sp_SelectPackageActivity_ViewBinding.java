/*
 * Connects the select-package activity to its layout. It finds each view by id, assigns it to the
 * matching activity field, and sends taps on the back and proceed buttons to onViewClicked through
 * ButterKnife's debouncing listeners. unbind reverses all of this.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;

public class Sp_SelectPackageActivity_ViewBinding implements Unbinder {
  private Sp_SelectPackageActivity target;

  private View viewBtnToolbarBack;

  private View viewSpBtnProceed;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public Sp_SelectPackageActivity_ViewBinding(Sp_SelectPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Sp_SelectPackageActivity_ViewBinding(final Sp_SelectPackageActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or has
    // the wrong view type. Because of this, the fields are set before onCreate's code uses them.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.spinnerSelectPkg = Utils.findRequiredViewAsType(source, R.id.sp_spinner_select_pkg, "field 'spinnerSelectPkg'", Spinner.class);
    target.rvSelectPkg = Utils.findRequiredViewAsType(source, R.id.sp_rv_select_pkg, "field 'rvSelectPkg'", RecyclerView.class);
    target.spIvProviderProfileSP = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_profile_SP, "field 'spIvProviderProfileSP'", ImageView.class);
    target.spTvProviderNameSP = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_name_SP, "field 'spTvProviderNameSP'", TextView.class);
    target.spIvServiceCateSP = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_cate_SP, "field 'spIvServiceCateSP'", ImageView.class);
    target.spTvServiceCateNameSP = Utils.findRequiredViewAsType(source, R.id.sp_tv_service_cate__name_SP, "field 'spTvServiceCateNameSP'", TextView.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_item_SP, "field 'tvTotalItem'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_amount_SP, "field 'tvTotalAmount'", TextView.class);
    target.spRatingBar = Utils.findRequiredViewAsType(source, R.id.sp_provider_rating_AP, "field 'spRatingBar'", RatingBar.class);
    target.llWholeProviderPkgList = Utils.findRequiredViewAsType(source, R.id.ll_whole_provider_pkg_list, "field 'llWholeProviderPkgList'", LinearLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    View view;
    // Both buttons call the same method, which switches on the view id to tell them apart. The
    // views are kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    viewBtnToolbarBack = view;
    // A debouncing listener drops a tap that follows another too quickly, so a double tap on
    // proceed does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_btn_proceed, "method 'onViewClicked'");
    viewSpBtnProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Sp_SelectPackageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the click listeners drops the references between the views and the
    // activity once the binding is released.
    target.tvToolbarTitle = null;
    target.spinnerSelectPkg = null;
    target.rvSelectPkg = null;
    target.spIvProviderProfileSP = null;
    target.spTvProviderNameSP = null;
    target.spIvServiceCateSP = null;
    target.spTvServiceCateNameSP = null;
    target.tvTotalItem = null;
    target.tvTotalAmount = null;
    target.spRatingBar = null;
    target.llWholeProviderPkgList = null;
    target.shimmerView = null;

    viewBtnToolbarBack.setOnClickListener(null);
    viewBtnToolbarBack = null;
    viewSpBtnProceed.setOnClickListener(null);
    viewSpBtnProceed = null;
  }
}
