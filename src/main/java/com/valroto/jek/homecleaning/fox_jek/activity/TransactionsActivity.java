/*
 * Wallet transaction history screen: it shows the balance passed in by the caller and lists
 * transactions fetched from the API in a RecyclerView. initUI creates the adapter over an empty
 * list and attaches it before the request is queued. A shimmer placeholder is shown while the
 * request is in flight. Retrofit delivers the callback on the main thread, where a non-empty
 * result is passed to the adapter. An empty list, an API error or a network failure instead
 * reveals the no-data panel.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterTransactions;
import com.valroto.jek.homecleaning.fox_jek.pojo.walletTransaction.TransactionsItem;
import com.valroto.jek.homecleaning.fox_jek.pojo.walletTransaction.WalletTransactionPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsActivity extends AppCompatActivity {

    private static final String TAG = "TransactionsActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_current_balance_wallet)
    TextView tvCurrentBalanceWallet;
    @BindView(R.id.rv_main_transactions)
    RecyclerView rvMainTransactions;
    /**
     * Starts as the adapter's empty list; after a successful API response it points to the list
     * from that response, and it may become null.
     */
    private List<TransactionsItem> transactions;
    private AdapterTransactions adapterTransactions;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.smView)
    RelativeLayout smView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {

        // The adapter is created over an empty list so the RecyclerView has an adapter before any
        // data arrives.
        transactions = new ArrayList<>();
        adapterTransactions = new AdapterTransactions(this, transactions);
        getIntentData();
        setToolbarData();
        setTransactionDataInRv();
        getWalletTransactions();
    }

    private void getIntentData() {
        // The balance text is nested: a Bundle extra named "amounts" holding a String also keyed
        // "amounts".
        Bundle amountsBundle = getIntent().getBundleExtra("amounts");
        if (amountsBundle != null) {
            String amounts = amountsBundle.getString("amounts");
            tvCurrentBalanceWallet.setText(amounts);
        }
    }

    private void setTransactionDataInRv() {
        rvMainTransactions.setLayoutManager(new LinearLayoutManager(this));
        rvMainTransactions.setAdapter(adapterTransactions);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.transactions));
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_toolbar_back) {
            onBackPressed();
        }
    }

    private void getWalletTransactions() {

        Call<WalletTransactionPojo> call = RetrofitClient.getApiInterface().getWalletTransactions(
                MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
        // Shows the placeholder before enqueue; the empty message means the no-data panel is not
        // touched here.
        showShimmer(true, "");


        call.enqueue(new Callback<WalletTransactionPojo>() {
            @Override
            public void onResponse(Call<WalletTransactionPojo> call, Response<WalletTransactionPojo> response) {

                // Only responses in the 2xx range are parsed; others fall to the else branch.
                if (response.isSuccessful()) {

                  WalletTransactionPojo walletTransactionPojo = response.body();
                    // A null body skips to the final showShimmer call, which hides the placeholder
                    // without showing the no-data panel.
                    if (walletTransactionPojo != null) {
                        Log.d(TAG, "onResponse: " + walletTransactionPojo.toString());
                        // Turns the server's message code into display text, which is reused for
                        // the no-data panel and the toast.
                        String statusMsg = CommonUtill.getApiMsg(getApplicationContext(), walletTransactionPojo.getMessageCode());

                        if (CommonUtill.isApiStatus(TransactionsActivity.this, walletTransactionPojo.getStatus(), statusMsg, true)) {
                            // Replaces the field with the server's list, which may be null; the
                            // next line checks both null and empty.
                            transactions = walletTransactionPojo.getTransactions();
                            if (transactions != null && transactions.size() > 0) {
                                // The adapter receives the new list, and the shimmer is hidden by
                                // the showShimmer call after this branch.
                                adapterTransactions.updateTransaction(transactions);
                            } else {
                                // A non-empty statusMsg here makes the no-data panel visible.
                                showShimmer(false, statusMsg);
                            }
                        } else {
                            showShimmer(false, statusMsg);
                            Toast.makeText(TransactionsActivity.this, "" + statusMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // On a non-2xx response the no-data panel appears only when no transactions
                    // are held yet and the response message is not empty.
                    if (transactions == null || transactions.size() <= 0)
                        showShimmer(false, response.message());

                    Log.d(TAG, "onResponse: " + response);
                }
                // Runs after every onResponse path; with an empty message it only hides the
                // shimmer.
                showShimmer(false, "");

            }

            @Override
            public void onFailure(Call<WalletTransactionPojo> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                // Network or conversion failures hide the shimmer and show the no-data panel,
                // since the failure string is non-empty.
                showShimmer(false, getResources().getString(R.string.api_fail_msg));
            }
        });

    }

    /**
     * show=true starts and reveals the placeholder; show=false stops and hides it and, for a
     * non-empty errMsg, reveals llNoData. This method never hides llNoData again.
     */
    private void showShimmer(boolean show, String errMsg) {

        if (show) {
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
            smView.setVisibility(View.VISIBLE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            smView.setVisibility(View.GONE);

            if (!CommonUtill.isStringEmpty(errMsg)) {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
