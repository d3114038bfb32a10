/*
 * Connects the four text views of a ManageCardAdapter.AddressHolder to views found inside a given
 * row view, and later releases them. The constructor looks each view up by id and stores it in the
 * holder's fields. unbind drops the holder reference before nulling those fields, so a second
 * unbind throws instead of running again.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class ManageCardAdapter$AddressHolder_ViewBinding implements Unbinder {
  private ManageCardAdapter.AddressHolder target;

  @UiThread
  public ManageCardAdapter$AddressHolder_ViewBinding(ManageCardAdapter.AddressHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view or the view
    // found is not a TextView.
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_cardHolderName, "field 'tvCardHolderName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvCardRemove = Utils.findRequiredViewAsType(source, R.id.tv_cardRemove, "field 'tvCardRemove'", TextView.class);
    target.tvCardEdit = Utils.findRequiredViewAsType(source, R.id.tv_cardEdit, "field 'tvCardEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageCardAdapter.AddressHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.tvCardRemove = null;
    target.tvCardEdit = null;
  }
}
