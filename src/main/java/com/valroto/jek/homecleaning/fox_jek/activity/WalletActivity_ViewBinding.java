/*
 * Connects WalletActivity's annotated fields and its onClick handler to views in the layout, and
 * undoes that on unbind. The one-argument constructor binds against the window's decor view, so
 * setContentView must have run first. Each view is looked up by id, and a missing one or one of
 * the wrong type makes the constructor throw. All three clickable views share target.onClick, and
 * each is kept in a field so unbind can remove its listener. A second unbind throws
 * IllegalStateException.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view7f090391;

  private View view7f0900c9;

  private View view7f090562;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvCurrentBalanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_wallet, "field 'tvCurrentBalanceWallet'", TextView.class);
    target.edtAmountWallet = Utils.findRequiredViewAsType(source, R.id.edt_amount_wallet, "field 'edtAmountWallet'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_wallet, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_add_money_wallet, "method 'onClick'");
    view7f090391 = view;
    // DebouncingOnClickListener ignores clicks until a re-enable it posts to the main thread has
    // run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_transaction_wallet, "method 'onClick'");
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the null check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvCurrentBalanceWallet = null;
    target.edtAmountWallet = null;
    target.progressBar = null;

    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
  }
}
