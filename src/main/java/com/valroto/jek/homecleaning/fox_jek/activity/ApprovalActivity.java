/*
 * Shows a screen for an account that is waiting for approval, with two actions. Logout goes
 * through CommonUtill. Resend asks the server to send the verification link again, using the
 * stored user ID and access token. While that request runs, a full-screen progress layout is
 * shown. Success, an API-level error, an empty body, an HTTP error and a network failure all hide
 * it again through showProgressbar, with a message.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalActivity extends AppCompatActivity {
    private static final String TAG = "ApprovalActivity";

    @BindView(R.id.btn_approvalResendMail)
    Button btnApprovalResendMail;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        getIntentData();
        initialization();
    }

    private void getIntentData() {
    }

    private void initialization() {

    }

    @OnClick({R.id.btn_approvalLogout, R.id.btn_approvalResendMail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approvalLogout:
                CommonUtill.logout(this);
                break;
            case R.id.btn_approvalResendMail:
                resendMailApiCall();
                break;
        }
    }

    private void resendMailApiCall() {
        showProgressbar(true, null);
        // The credentials are read from the app-wide prefUtill on each tap, so they reflect the
        // latest stored login.
        int user_id = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        RetrofitClient.getApiInterface().reSendVerificationLink(user_id, accessToken).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    BaseModel baseModel = response.body();
                    if (baseModel != null) {
                        int api_status = baseModel.getStatus();
                        int apiMessageCode = baseModel.getMessageCode();
                        // The shown text comes from the numeric message code through CommonUtill,
                        // not from a server-supplied string.
                        String api_message = CommonUtill.getApiMsg(ApprovalActivity.this, apiMessageCode);
                        // Both branches hide the progress layout with the same message, so the
                        // returned status changes nothing here beyond whatever isApiStatus does
                        // itself.
                        if (CommonUtill.isApiStatus(ApprovalActivity.this, api_status, api_message, true)) {
                            showProgressbar(false, api_message);
                        } else {
                            showProgressbar(false, api_message);
                        }
                    } else {
                        // A successful response with no parseable body gets the same generic
                        // failure text as an HTTP error or a network failure.
                        showProgressbar(false, getString(R.string.api_fail_msg));
                    }
                } else {
                    showProgressbar(false, getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgressbar(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * A null or empty message just hides the progress layout; otherwise the message appears as a
     * snackbar anchored on the resend button.
     */
    private void showProgressbar(boolean visible, String message) {
        if (visible) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(message))
                CommonUtill.snackbarToast(btnApprovalResendMail, message);
        }
    }
}
