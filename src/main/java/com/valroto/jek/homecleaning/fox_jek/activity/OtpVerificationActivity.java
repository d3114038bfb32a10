/*
 * Checks the one-time code for the signed-in account. verifyOtp checks the field locally, then
 * sends the stored user id, access token and code to the server; resendOtp asks for a new code
 * with the same credentials. Both show the full-screen progress overlay while they wait. Both end
 * in showMessage, which hides the overlay again, except when a verified code opens the home screen
 * in a fresh task.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.resendOtp.ResendOtpPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.verifyOtp.VerifyOtpPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verifies the contact number with the 4-digit code the server sent; verified accounts go home
 * with the back stack cleared.
 */
public class OtpVerificationActivity extends AppCompatActivity {

    private EditText edtOtp;
    private RelativeLayout rlProgressbarFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.otp));
        edtOtp = findViewById(R.id.edt_otp);
        rlProgressbarFull = findViewById(R.id.rl_progressbar_full);
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_verify_otp).setOnClickListener(v -> verifyOtp());
        findViewById(R.id.tv_resend_otp).setOnClickListener(v -> resendOtp());
    }

    private void verifyOtp() {
        // The helper receives the required-field message and returns an empty string when there is
        // nothing to check, which ends the attempt here.
        String otp = CommonUtill.getText(edtOtp, getString(R.string.otp_required), true);
        if (otp.isEmpty())
            return;
        // Exactly four characters are needed: "123" and "12345" are rejected here without a call,
        // and "1234" goes on.
        if (otp.length() != 4) {
            edtOtp.setError(getString(R.string.otp_error_msg));
            return;
        }
        rlProgressbarFull.setVisibility(View.VISIBLE);
        RetrofitClient.getApiInterface().callVerifyOtpApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), otp).enqueue(new Callback<VerifyOtpPojo>() {
            @Override
            public void onResponse(Call<VerifyOtpPojo> call, Response<VerifyOtpPojo> response) {
                VerifyOtpPojo pojo = response.body();
                if (pojo != null && CommonUtill.isApiStatus(OtpVerificationActivity.this, pojo.getStatus(), null, true)) {
                    Intent intent = new Intent(OtpVerificationActivity.this, ServiceProviderHomeActivity.class);
                    // Clearing the task means that Back from the home screen cannot return to this
                    // screen or to anything before it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // A missing body, which Retrofit gives for an error status, shows the generic
                    // failure text; a body the status check rejects shows the server's message for
                    // its message code.
                    showMessage(pojo == null ? getString(R.string.api_fail_msg)
                            : CommonUtill.getApiMsg(OtpVerificationActivity.this, pojo.getMessageCode()));
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpPojo> call, Throwable t) {
                // Network failures and replies that cannot be read both arrive here.
                showMessage(getString(R.string.api_fail_msg));
            }
        });
    }

    private void resendOtp() {
        rlProgressbarFull.setVisibility(View.VISIBLE);
        RetrofitClient.getApiInterface().callResendOtpPojo(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken()).enqueue(new Callback<ResendOtpPojo>() {
            @Override
            public void onResponse(Call<ResendOtpPojo> call, Response<ResendOtpPojo> response) {
                ResendOtpPojo pojo = response.body();
                // Success and refusal both end in the server's text for the message code; there is
                // no separate success branch.
                showMessage(pojo == null ? getString(R.string.api_fail_msg)
                        : CommonUtill.getApiMsg(OtpVerificationActivity.this, pojo.getMessageCode()));
            }

            @Override
            public void onFailure(Call<ResendOtpPojo> call, Throwable t) {
                showMessage(getString(R.string.api_fail_msg));
            }
        });
    }

    private void showMessage(String message) {
        // Hidden first, so every path, success or failure, leaves the overlay off.
        rlProgressbarFull.setVisibility(View.GONE);
        // The overlay view also serves as the snackbar's anchor.
        CommonUtill.snackbarToast(rlProgressbarFull, message);
    }
}
