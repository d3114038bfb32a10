/*
 * Connects the name and number text views and the selection radio button of a
 * SelectCardAdapter.CardHolder to views found inside a given row view, and clears them again on
 * unbind. Each lookup throws, naming the field, if the id is missing or the view has the wrong
 * type.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class SelectCardAdapter$CardHolder_ViewBinding implements Unbinder {
  private SelectCardAdapter.CardHolder target;

  @UiThread
  public SelectCardAdapter$CardHolder_ViewBinding(SelectCardAdapter.CardHolder target,
      View source) {
    this.target = target;

    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_cardHolderName, "field 'tvCardHolderName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tvCardNumber'", TextView.class);
    target.radioBtnCardSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_card_select, "field 'radioBtnCardSelect'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCardAdapter.CardHolder target = this.target;
    // unbind works once. The stored target is nulled before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.radioBtnCardSelect = null;
  }
}
