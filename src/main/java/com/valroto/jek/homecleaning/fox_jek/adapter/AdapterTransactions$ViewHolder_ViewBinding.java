/*
 * Binds four views of a wallet transaction row into AdapterTransactions.ViewHolder by id, and
 * nulls them on unbind. Each lookup throws if the id is missing under source or the view has
 * another class. A layout lacking one of these ids therefore fails as soon as a holder is created.
 * Unbind works once: it clears target first and throws IllegalStateException on any later call.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class AdapterTransactions$ViewHolder_ViewBinding implements Unbinder {
    private AdapterTransactions.ViewHolder target;

    public AdapterTransactions$ViewHolder_ViewBinding(AdapterTransactions.ViewHolder target, View source) {
        this.target = target;

        target.ivMainPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.iv_main_payment_transaction, "field 'ivMainPaymentTransaction'", ImageView.class);
        target.tvMainPaymentTransactionDetail = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_detail, "field 'tvMainPaymentTransactionDetail'", TextView.class);
        target.tvMainPaymentTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_date, "field 'tvMainPaymentTransactionDate'", TextView.class);
        target.tvMainPaymentTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_amount, "field 'tvMainPaymentTransactionAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterTransactions.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields are cleared together, matching the four lookups in the constructor.
        target.ivMainPaymentTransaction = null;
        target.tvMainPaymentTransactionDetail = null;
        target.tvMainPaymentTransactionDate = null;
        target.tvMainPaymentTransactionAmount = null;
    }
}
