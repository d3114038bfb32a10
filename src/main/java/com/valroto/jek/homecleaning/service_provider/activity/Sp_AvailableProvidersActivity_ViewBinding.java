/*
 * Wires Sp_AvailableProvidersActivity's views and clicks for ButterKnife. The constructor finds
 * four required views by id and stores them in the activity's fields. It then gives the back icon
 * and the edit-location icon each a DebouncingOnClickListener that forwards to onViewClicked. Both
 * icon views are kept in fields so that unbind can detach them. unbind clears the activity fields,
 * removes both listeners and drops the views, and a second call throws because target is already
 * null.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;

public class Sp_AvailableProvidersActivity_ViewBinding implements Unbinder {
  private Sp_AvailableProvidersActivity target;

  private View view7f0903e5;

  private View view7f0903ea;

  public Sp_AvailableProvidersActivity_ViewBinding(Sp_AvailableProvidersActivity target) {
    // The one-argument form uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public Sp_AvailableProvidersActivity_ViewBinding(final Sp_AvailableProvidersActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvAvailableProviders = Utils.findRequiredViewAsType(source, R.id.sp_rv_available_providers, "field 'rvAvailableProviders'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.spTvLocationNameAP = Utils.findRequiredViewAsType(source, R.id.sp_tv_location_name_AP, "field 'spTvLocationNameAP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_iv_back_AP, "method 'onViewClicked'");
    view7f0903e5 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before passing the view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_iv_edit_location_AP, "method 'onViewClicked'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Sp_AvailableProvidersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAvailableProviders = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.spTvLocationNameAP = null;

    // Removing the listeners breaks their captured reference to the activity.
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
