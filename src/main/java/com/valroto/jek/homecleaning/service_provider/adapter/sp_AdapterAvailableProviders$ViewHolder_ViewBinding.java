/*
 * Wires the views of an available-provider row into the fields of
 * sp_AdapterAvailableProviders.ViewHolder and later releases them. The constructor looks up every
 * view in the inflated row by its resource id and assigns it to the holder. unbind() undoes that
 * once, clearing the same fields.
 */
package com.valroto.jek.homecleaning.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class sp_AdapterAvailableProviders$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind() sets it to null, which marks the bindings
   * as cleared.
   */
  private sp_AdapterAvailableProviders.ViewHolder target;

  public sp_AdapterAvailableProviders$ViewHolder_ViewBinding(sp_AdapterAvailableProviders.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to be of the given class. The
    // quoted field name appears in the exception when either check fails, so a layout change that
    // drops or retypes a view fails here instead of leaving a null field.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.sp_rl_main_available_provider, "field 'rlMain'", RelativeLayout.class);
    target.ivProviderProfileImg = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_profile_img_AP, "field 'ivProviderProfileImg'", ImageView.class);
    target.ivProviderGender = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_gender_AP, "field 'ivProviderGender'", ImageView.class);
    target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_name_SP, "field 'tvProviderName'", TextView.class);
    target.tvNumOfRating = Utils.findRequiredViewAsType(source, R.id.sp_tv_num_of_rating_AP, "field 'tvNumOfRating'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.sp_tv_distance_AP, "field 'tvDistance'", TextView.class);
    target.tvCompletedOrder = Utils.findRequiredViewAsType(source, R.id.sp_tv_completed_order_AP, "field 'tvCompletedOrder'", TextView.class);
    target.tvPkg1Name = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_1_name_AP, "field 'tvPkg1Name'", TextView.class);
    target.tvPkg1Price = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_1_price_AP, "field 'tvPkg1Price'", TextView.class);
    target.tvPkg2Name = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_2_name_AP, "field 'tvPkg2Name'", TextView.class);
    target.tvPkg2Price = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_2_price_AP, "field 'tvPkg2Price'", TextView.class);
    target.tvPkg3Name = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_3_name_AP, "field 'tvPkg3Name'", TextView.class);
    target.tvPkg3Price = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_3_price_AP, "field 'tvPkg3Price'", TextView.class);
    target.tvMorePkg = Utils.findRequiredViewAsType(source, R.id.sp_tv_more_pkg_AP, "field 'tvMorePkg'", TextView.class);
    target.providerRating = Utils.findRequiredViewAsType(source, R.id.sp_provider_rating_AP, "field 'providerRating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    sp_AdapterAvailableProviders.ViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind() works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from referencing the row's views after unbinding.
    target.rlMain = null;
    target.ivProviderProfileImg = null;
    target.ivProviderGender = null;
    target.tvProviderName = null;
    target.tvNumOfRating = null;
    target.tvDistance = null;
    target.tvCompletedOrder = null;
    target.tvPkg1Name = null;
    target.tvPkg1Price = null;
    target.tvPkg2Name = null;
    target.tvPkg2Price = null;
    target.tvPkg3Name = null;
    target.tvPkg3Price = null;
    target.tvMorePkg = null;
    target.providerRating = null;
  }
}
