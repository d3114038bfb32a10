/*
 * Fills the home activity's bound fields by looking up views by id under a root view, and sends
 * taps on the toolbar back button through a debounced listener to onViewClicked. unbind clears the
 * fields and detaches the listener, and it may run only once.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class Sp_HomeActivity_ViewBinding implements Unbinder {
  private Sp_HomeActivity target;

  private View viewSource;

  public Sp_HomeActivity_ViewBinding(Sp_HomeActivity target) {
    // Searches from the decor view, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Sp_HomeActivity_ViewBinding(final Sp_HomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sp_toolbar_home, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.sp_collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.spAppbarHome = Utils.findRequiredViewAsType(source, R.id.sp_appbar_home, "field 'spAppbarHome'", AppBarLayout.class);
    target.rvCateHome = Utils.findRequiredViewAsType(source, R.id.sp_rv_cate_home, "field 'rvCateHome'", RecyclerView.class);
    target.spNestedHomeCate = Utils.findRequiredViewAsType(source, R.id.sp_nested_home_cate, "field 'spNestedHomeCate'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    // The back button has no activity field; it is kept only in viewSource, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Sp_HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the check above with an exception.
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbar = null;
    target.spAppbarHome = null;
    target.rvCateHome = null;
    target.spNestedHomeCate = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    // Detaching the listener drops its captured reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
