/*
 * Binds the card, name text and icon of a home category row into
 * sp_AdapterHomeCategory.ViewHolder, and clears them again in unbind().
 */
package com.valroto.jek.homecleaning.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class sp_AdapterHomeCategory$ViewHolder_ViewBinding implements Unbinder {
  private sp_AdapterHomeCategory.ViewHolder target;

  public sp_AdapterHomeCategory$ViewHolder_ViewBinding(sp_AdapterHomeCategory.ViewHolder target, View source) {
    this.target = target;

    // Each view must exist under its id with the given class, or the lookup throws an error naming
    // the quoted field.
    target.cardMainLayout = Utils.findRequiredViewAsType(source, R.id.sp_card_home_cate, "field 'cardMainLayout'", CardView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.sp_tv_cate_name_home, "field 'tvCateName'", TextView.class);
    target.ivCateIcon = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_home, "field 'ivCateIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    sp_AdapterHomeCategory.ViewHolder target = this.target;
    // Calling unbind() a second time throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardMainLayout = null;
    target.tvCateName = null;
    target.ivCateIcon = null;
  }
}
