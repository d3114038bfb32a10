/*
 * Connects a sp_AdapterSelectPkg.ViewHolder to the views of one inflated row. The constructor
 * looks up each required view by id, casts it to the holder field's widget type and stores it on
 * the holder. It also attaches debouncing click listeners to the select text and the plus and
 * minus images, and each listener forwards to the holder's onClick. The binding keeps its own
 * references to those three clickable views so that unbind can detach their listeners. unbind
 * clears everything once, and a second call throws IllegalStateException.
 */
package com.valroto.jek.homecleaning.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class sp_AdapterSelectPkg$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private sp_AdapterSelectPkg.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View selectProviderPkgView;

  private View minusCatePkgView;

  private View plusCatePkgView;

  public sp_AdapterSelectPkg$ViewHolder_ViewBinding(final sp_AdapterSelectPkg.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error ButterKnife raises when no view with this id
    // exists or it has another type.
    target.tvProviderPkgName = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_pkg_name_SP, "field 'tvProviderPkgName'", TextView.class);
    target.tvProviderPkgPrice = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_pkg_price_SP, "field 'tvProviderPkgPrice'", TextView.class);
    target.tvProviderSelectedPkgCount = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_selected_pkg_count_SP, "field 'tvProviderSelectedPkgCount'", TextView.class);
    // Lookup and cast are done as two steps so the same view can be stored on the holder and also
    // receive a click listener.
    view = Utils.findRequiredView(source, R.id.sp_tv_select_provider_pkg_SP, "field 'tvSelectProviderPkg' and method 'onClick'");
    target.tvSelectProviderPkg = Utils.castView(view, R.id.sp_tv_select_provider_pkg_SP, "field 'tvSelectProviderPkg'", TextView.class);
    selectProviderPkgView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not send two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProviderPkgDesc = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_pkg_desc_SP, "field 'tvProviderPkgDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_iv_minus_cate_provider_pkg_SP, "field 'ivMinusCateProviderPkg' and method 'onClick'");
    target.ivMinusCateProviderPkg = Utils.castView(view, R.id.sp_iv_minus_cate_provider_pkg_SP, "field 'ivMinusCateProviderPkg'", ImageView.class);
    minusCatePkgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_iv_plus_cate_provider_pkg_SP, "field 'ivPlusCateProviderPkg' and method 'onClick'");
    target.ivPlusCateProviderPkg = Utils.castView(view, R.id.sp_iv_plus_cate_provider_pkg_SP, "field 'ivPlusCateProviderPkg'", ImageView.class);
    plusCatePkgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPlusMinusProviderPkg = Utils.findRequiredViewAsType(source, R.id.sp_ll_plus_minus_provider_pkg_SP, "field 'llPlusMinusProviderPkg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    sp_AdapterSelectPkg.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already cleared view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProviderPkgName = null;
    target.tvProviderPkgPrice = null;
    target.tvProviderSelectedPkgCount = null;
    target.tvSelectProviderPkg = null;
    target.tvProviderPkgDesc = null;
    target.ivMinusCateProviderPkg = null;
    target.ivPlusCateProviderPkg = null;
    target.llPlusMinusProviderPkg = null;

    // The anonymous listeners capture target, so removing them stops the row views from keeping
    // the holder reachable.
    selectProviderPkgView.setOnClickListener(null);
    selectProviderPkgView = null;
    minusCatePkgView.setOnClickListener(null);
    minusCatePkgView = null;
    plusCatePkgView.setOnClickListener(null);
    plusCatePkgView = null;
  }
}
