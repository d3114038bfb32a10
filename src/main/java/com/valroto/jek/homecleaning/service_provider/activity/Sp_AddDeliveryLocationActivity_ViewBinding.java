/*
 * Connects Sp_AddDeliveryLocationActivity to its layout for ButterKnife. The constructors find the
 * toolbar title view by id and store it in the activity's field, and unbind clears that field
 * again. The one-argument constructor searches the window's decor view.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class Sp_AddDeliveryLocationActivity_ViewBinding implements Unbinder {
  private Sp_AddDeliveryLocationActivity target;

  public Sp_AddDeliveryLocationActivity_ViewBinding(Sp_AddDeliveryLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Sp_AddDeliveryLocationActivity_ViewBinding(Sp_AddDeliveryLocationActivity target,
      View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Sp_AddDeliveryLocationActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
  }
}
