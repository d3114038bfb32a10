/*
 * Shows the user's wallet balance and lets them add money to it. After a 500 ms delay on create,
 * it loads the balance by calling the add-balance endpoint with an amount of 0. Tapping the add
 * button validates the typed amount and sends it through that same call. A reply that passes the
 * status check and carries wallet_balance is shown with currency, saved through prefUtill and
 * clears the field. The spinner replaces the balance text while a call is in flight, and the
 * view-transactions link passes the shown balance text to the transactions screen.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {

    private final static String TAG = "WalletActivity";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_current_balance_wallet)
    TextView tvCurrentBalanceWallet;

    @BindView(R.id.edt_amount_wallet)
    EditText edtAmountWallet;

    @BindView(R.id.progress_wallet)
    ProgressBar progressBar;

    /**
     * Created once in initUI and reused for every transactions launch, so each tap overwrites the
     * "amounts" key rather than building a new bundle.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Must run after setContentView so the views exist, and before initUI, which writes to
        // tvToolbarTitle.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * The balance call is posted to the main looper and runs 500 ms later. Until the first reply
     * arrives, the balance view keeps whatever the layout gave it.
     */
    private void initUI() {
        bundle = new Bundle();
        //toolbar data
        setToolbarData();
        //load the current balance (zero amount added)
        new Handler().postDelayed(() -> runOnUiThread(() -> walletBalanceApiCall(0)), 500);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.my_wallet));
    }

    @OnClick({R.id.rl_add_money_wallet, R.id.btn_toolbar_back, R.id.tv_view_transaction_wallet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.rl_add_money_wallet:
                float validateAmount = amountValidation();
                // Zero means both "nothing typed" and "invalid", so neither sends a request. For
                // example, "25.5" calls the API with 25.5f, while "" or "." returns 0 and nothing
                // is sent.
                if (validateAmount != 0) {
                    walletBalanceApiCall(validateAmount);
                }
                break;

            case R.id.tv_view_transaction_wallet:
                // Passes whatever text the balance view shows at tap time, which after a
                // successful reply is the currency-formatted value rather than a bare number.
                bundle.putString("amounts", tvCurrentBalanceWallet.getText().toString());
                CommonUtill.openActivity(this, new TransactionsActivity(), bundle, "amounts");
                break;
        }
    }

    /**
     * Returns the typed amount, or 0 when the field is empty. The field error is only set for a
     * typed zero or text that is not a float, such as "." alone. A negative value is returned as
     * is.
     */
    private float amountValidation() {
        float amount = 0;
        String edtAmount = edtAmountWallet.getText().toString();
        if (edtAmount.length() > 0) {
            try {
                // Float.valueOf ignores surrounding whitespace and accepts exponent forms, so
                // "1e2" gives 100.
                amount = Float.valueOf(edtAmount);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount == 0) {
                edtAmountWallet.setError(getString(R.string.invalidAmount));
            }
        }
        return amount;
    }

    private void walletBalanceApiCall(float totalAmount) {
        // Hides the balance text behind the spinner. Both callbacks below restore it, so the
        // balance is visible again however the call ends.
        setProgressBar(true);

        String token = MyApp.prefUtill.getAccessToken();
        int userId = MyApp.prefUtill.getUserId();
        Log.d(TAG, "walletBalanceApiCall: token set: " + (token != null));
        Log.d(TAG, "walletBalanceApiCall: " + userId);

        // Retrofit runs the request off the main thread and, on Android, delivers both callbacks
        // on the main thread, which is why they can update views directly.
        Call<JsonObject> walletBalanceCall = RetrofitClient.getApiInterface().addWalletBalance(userId, token, totalAmount);
        walletBalanceCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                setProgressBar(false);
                // A non-2xx reply or an empty body only resets the progress state; the user gets
                // no message.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    JsonObject jsonObject = response.body();

                    if (jsonObject != null) {
                        Log.d(TAG, "onResponse: " + jsonObject.toString());
                        // The reply must carry status and message_code as numbers, because get
                        // returns null for a missing key and getAsInt would then throw inside the
                        // callback.
                        int status = jsonObject.get("status").getAsInt();
                        int messageCode = jsonObject.get("message_code").getAsInt();
                        String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), messageCode);

                        // When isApiStatus returns false, the text looked up for message_code is
                        // shown as a toast instead.
                        if (CommonUtill.isApiStatus(WalletActivity.this, status, apiMsg, true)) {
                            JsonElement element = jsonObject.get("wallet_balance");
                            // A success reply without wallet_balance leaves the shown balance, the
                            // saved balance and the typed amount unchanged.
                            if (element != null) {
                                float walletBalance = element.getAsFloat();
                                tvCurrentBalanceWallet.setText(CommonUtill.getAmountWithCurrency(walletBalance));
                                // Saves the same float that was just displayed, so the value in
                                // prefUtill matches the screen.
                                MyApp.prefUtill.setWalletBalance(walletBalance);
                                //clear data
                                edtAmountWallet.setText("");
                            }

                        } else {
                            CommonUtill.showToast(WalletActivity.this, apiMsg);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Retrofit calls this for network errors and for errors while building the request
                // or reading the reply. All of them show the same generic failure string.
                Log.d(TAG, "onFailure: " + t.toString());
                setProgressBar(false);
                CommonUtill.showToast(WalletActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    /**
     * The balance text uses INVISIBLE rather than GONE, so it keeps its space and the layout does
     * not shift while loading.
     */
    private void setProgressBar(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            tvCurrentBalanceWallet.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            tvCurrentBalanceWallet.setVisibility(View.VISIBLE);
        }
    }

}
