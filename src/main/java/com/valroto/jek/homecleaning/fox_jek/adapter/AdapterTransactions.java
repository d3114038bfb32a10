/*
 * Lists wallet transactions in a RecyclerView, showing each one's date and amount and colouring
 * the amount by transaction type. onCreateViewHolder creates the rows, and onBindViewHolder fills
 * them from the transactions list. updateTransaction() replaces that list and redraws.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.walletTransaction.TransactionsItem;

import java.util.List;

public class AdapterTransactions extends RecyclerView.Adapter<AdapterTransactions.ViewHolder> {

    private Activity activity;
    private List<TransactionsItem> transactions;

    public AdapterTransactions(Activity activity, List<TransactionsItem> transactions) {
        this.activity = activity;
        this.transactions = transactions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_transactions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvMainPaymentTransactionDate.setText(transactions.get(position).getDateTime());
        // The amount is joined after a fixed "$ " prefix by string concatenation, so it shows
        // whatever string form getAmount() returns.
        holder.tvMainPaymentTransactionAmount.setText("$ " + transactions.get(position).getAmount());
        // Type 1 gets the primary colour; every other value, including 0, turns red. Both branches
        // set the colour, so a recycled row never keeps the previous row's colour.
        if (transactions.get(position).getTransactionType() == 1) {
            holder.tvMainPaymentTransactionAmount.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvMainPaymentTransactionAmount.setTextColor(Color.RED);
        }
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + (transactions != null ? transactions.size() : 0));
        // A null list counts as empty. RecyclerView then never calls onBindViewHolder, so the get
        // calls there are not reached.
        return transactions != null ? transactions.size() : 0;
    }

    /**
     * Stores the given list reference, null included, then redraws every row.
     */
    public void updateTransaction(List<TransactionsItem> newTransaction) {
        transactions = newTransaction;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main_payment_transaction)
        ImageView ivMainPaymentTransaction;
        @BindView(R.id.tv_main_payment_transaction_detail)
        TextView tvMainPaymentTransactionDetail;
        @BindView(R.id.tv_main_payment_transaction_date)
        TextView tvMainPaymentTransactionDate;
        @BindView(R.id.tv_main_payment_transaction_amount)
        TextView tvMainPaymentTransactionAmount;

        /**
         * Only binds the views; no click handling is attached to transaction rows.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
