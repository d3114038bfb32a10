package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.R;

/**
 * Connects TransactionsActivity's toolbar title, balance text, transaction list, no-data panel,
 * shimmer and overlay fields to its layout, and routes back-button clicks to onClick. The
 * constructor finds each view by id under the given root and casts it to the field type; a missing
 * id or wrong type throws. unbind clears the fields and the listener, and may run once per
 * binding.
 */
public class TransactionsActivity_ViewBinding implements Unbinder {
    private TransactionsActivity target;

    /**
     * Kept only so unbind can remove the listener attached in the constructor.
     */
    private View viewBtnToolbarBack;

    public TransactionsActivity_ViewBinding(TransactionsActivity activity) {
        // The decor view as root lets the lookup reach every view in the activity's window.
        this(activity, activity.getWindow().getDecorView());
    }

    public TransactionsActivity_ViewBinding(final TransactionsActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvCurrentBalanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_wallet, "field 'tvCurrentBalanceWallet'", TextView.class);
        target.rvMainTransactions = Utils.findRequiredViewAsType(source, R.id.rv_main_transactions, "field 'rvMainTransactions'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
        target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
        target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
        target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", RelativeLayout.class);
        // The back button has no field; it is looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
        viewBtnToolbarBack = view;
        // Debouncing drops a second tap that arrives before the first has been handled, so onClick
        // runs once for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransactionsActivity target = this.target;
        // target is copied and then nulled, so a second unbind throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.tvCurrentBalanceWallet = null;
        target.rvMainTransactions = null;
        target.llNoData = null;
        target.tvNotDataMessage = null;
        target.shimmerView = null;
        target.smView = null;

        // The anonymous listener holds the activity, so it is detached to let the activity be
        // collected once the views are released.
        viewBtnToolbarBack.setOnClickListener(null);
        viewBtnToolbarBack = null;
    }
}
