/*
 * Wires CardActivity's views and click handling. The constructor looks up each required view under
 * the given source and casts it into the matching activity field. The back button, expiry field
 * and add-card button each get a debouncing click listener that forwards to onViewClicked. Those
 * three views are also held in this object's own fields so that unbind can detach their listeners.
 * unbind may run once only: it nulls the activity's view fields, then removes the listeners.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View view7f0900c9;

  private View view7f09048a;

  private View view7f0900c2;

  public CardActivity_ViewBinding(CardActivity target) {
    // Searches from the window's decor view, so the layout must already have been set with
    // setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a removed or renamed view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    // Kept only so that unbind can remove this listener later.
    view7f0900c9 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.tiedtCardHolderName = Utils.findRequiredViewAsType(source, R.id.tiedt_cardHolderName, "field 'tiedtCardHolderName'", TextInputEditText.class);
    target.tiedtCardNumber = Utils.findRequiredViewAsType(source, R.id.tiedt_cardNumber, "field 'tiedtCardNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tiedt_cardExpireDate, "field 'tiedtCardExpireDate' and method 'onViewClicked'");
    target.tiedtCardExpireDate = Utils.castView(view, R.id.tiedt_cardExpireDate, "field 'tiedtCardExpireDate'", TextInputEditText.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiedtCardCVV = Utils.findRequiredViewAsType(source, R.id.tiedt_cardCVV, "field 'tiedtCardCVV'", TextInputEditText.class);
    target.tilCvv = Utils.findRequiredViewAsType(source, R.id.til_cvv, "field 'tilCvv'", TextInputLayout.class);
    target.tilCardHolderName = Utils.findRequiredViewAsType(source, R.id.til_cardHolderName, "field 'tilCardHolderName'", TextInputLayout.class);
    target.tilCardNumber = Utils.findRequiredViewAsType(source, R.id.til_cardNumber, "field 'tilCardNumber'", TextInputLayout.class);
    target.tilCardExpireDate = Utils.findRequiredViewAsType(source, R.id.til_cardExpireDate, "field 'tilCardExpireDate'", TextInputLayout.class);
    target.progressPayment = Utils.findRequiredViewAsType(source, R.id.progress_payment, "field 'progressPayment'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_paymentAddCard, "field 'btnPaymentAddCard' and method 'onViewClicked'");
    target.btnPaymentAddCard = Utils.castView(view, R.id.btn_paymentAddCard, "field 'btnPaymentAddCard'", Button.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToolbarBack = null;
    target.tvHeaderLayout = null;
    target.tiedtCardHolderName = null;
    target.tiedtCardNumber = null;
    target.tiedtCardExpireDate = null;
    target.tiedtCardCVV = null;
    target.tilCvv = null;
    target.tilCardHolderName = null;
    target.tilCardNumber = null;
    target.tilCardExpireDate = null;
    target.progressPayment = null;
    target.btnPaymentAddCard = null;

    // Removing the listeners releases the anonymous classes, which reach the activity through the
    // captured target.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
