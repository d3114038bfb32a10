/*
 * Collects the email and mobile number an account still needs. Values passed in the intent extras
 * "email" and "contactNumber" are prefilled and locked. On submit, isFieldNotNull requires both
 * fields to be non-empty. callRequiredFieldApi then sends them with the picker's country code, the
 * user id and the access token. When the response status passes, the returned email, number and
 * country code, plus the picker's numeric and name codes, are saved to MyApp.prefUtill and the OTP
 * screen opens. rlProgressbarFull is both the loading overlay and the anchor view for every
 * snackbar message.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.socialRequiredInfo.RequiredInfoPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequiredInformationActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_email_req_info)
    EditText edtEmailReqInfo;
    @BindView(R.id.ccp_req_info)
    CountryCodePicker ccpReqInfo;
    @BindView(R.id.edt_contact_num_req_info)
    EditText edtContactNumReqInfo;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    /**
     * Filled from the intent extras and left null when they are absent.
     */
    private String email,contactNum;
    private static final String TAG = "===reqInfo";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_information);
        ButterKnife.bind(this);
        initUI();

        Log.d(TAG, "onCreate: uId::"+MyApp.prefUtill.getUserId());
    }

    /**
     * getIntentData must run before setData, because setData reads the email and contactNum it
     * fills.
     */
    private void initUI() {
        setToolbarData();
        getIntentData();
        setData();
    }

    /**
     * A non-empty extra is written into its field, which is then made non-focusable and
     * non-clickable, so the user can type only what is missing; a null or empty extra leaves that
     * field editable.
     */
    private void setData() {
        if(!TextUtils.isEmpty(email)){
            edtEmailReqInfo.setText(email);
            edtEmailReqInfo.setFocusable(false);
            edtEmailReqInfo.setClickable(false);
        }

        if(!TextUtils.isEmpty(contactNum)){
            edtContactNumReqInfo.setText(contactNum);
            edtContactNumReqInfo.setFocusable(false);
            edtContactNumReqInfo.setClickable(false);
        }
    }

    /**
     * Without an intent or extras both values stay null, so setData changes nothing.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                email = bundle.getString("email");
                contactNum = bundle.getString("contactNumber");
            }
        }
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.required_information));
    }

    /**
     * One handler serves both ids and picks the action by the clicked view's id.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.tv_submit_req_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_submit_req_info:
                // The request is sent only when both fields contain text.
                if(isFieldNotNull()){
                    callRequiredFieldApi();
                }
                break;
        }
    }

    private void callRequiredFieldApi() {
        // Connectivity is checked before the overlay appears; when offline, only a snackbar is
        // shown and no request is made.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            // The picker returns the dialling code with its leading plus sign; this value is sent
            // along with the number.
            String selectedCountryCode = ccpReqInfo.getSelectedCountryCodeWithPlus();
            String mobileNum = edtContactNumReqInfo.getText().toString();

            Log.d(TAG, "callRequiredFieldApi: uId::"+MyApp.prefUtill.getUserId()+
                        " email::"+edtEmailReqInfo.getText().toString()+
                        " num::"+mobileNum);

            // The email is read straight from the edit text, so a prefilled, locked value is sent
            // unchanged.
            Call<RequiredInfoPojo> callRequiredInfo = RetrofitClient.getApiInterface().
                    callSocialReqApi(MyApp.prefUtill.getUserId(),
                                 MyApp.prefUtill.getAccessToken(),
                            edtEmailReqInfo.getText().toString(),
                            mobileNum,
                            selectedCountryCode);
            callRequiredInfo.enqueue(new Callback<RequiredInfoPojo>() {
                @Override
                public void onResponse(Call<RequiredInfoPojo> call, Response<RequiredInfoPojo> response) {
                    if (response.isSuccessful()) {
                        RequiredInfoPojo body = response.body();
                        if (body != null) {
                            String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), body.getMessageCode());
                            // On a passing status the overlay is hidden with an empty message, so
                            // no snackbar appears before the OTP screen opens.
                            if (CommonUtill.isApiStatus(RequiredInformationActivity.this, body.getStatus(), apiMsg, true)) {
                                loadingVisibility(false, "");

                                // save the confirmed contact details in preferences
                                MyApp.prefUtill.setEmail(body.getEmail());
                                MyApp.prefUtill.setContactNum(body.getContactNumber());
                                // The string country code comes from the server response, while
                                // the numeric and name codes below come from the picker, so the
                                // two sources can differ.
                                MyApp.prefUtill.setSelectedCountryCode(body.getSelectCountryCode());
                                if(ccpReqInfo!=null){
                                    MyApp.prefUtill.setSelectedCountryCodeInt(ccpReqInfo.getSelectedCountryCodeAsInt());
                                    MyApp.prefUtill.setSelectedCountryCodeNm(ccpReqInfo.getSelectedCountryNameCode());
                                }

                                //redirect to otp here
                                CommonUtill.goToOTPActivity(RequiredInformationActivity.this);
                            } else {
                                // A rejected status shows its message twice: once as a snackbar
                                // through loadingVisibility and once as a toast.
                                loadingVisibility(false, apiMsg);
                                CommonUtill.showToast(RequiredInformationActivity.this, apiMsg);
                            }
                        } else {
                            // A successful response with no body is treated as a generic API
                            // failure.
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    } else {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<RequiredInfoPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: "+t.getMessage());
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * true shows the full-screen overlay; false hides it and shows errMsg as a snackbar only when
     * it is non-empty.
     */
    private void loadingVisibility(boolean isLoading, String errMsg) {
        if(isLoading){
            rlProgressbarFull.setVisibility(View.VISIBLE);
        }else{
            rlProgressbarFull.setVisibility(View.GONE);
            if(!CommonUtill.isStringEmpty(errMsg)){
                CommonUtill.snackbarToast(rlProgressbarFull,errMsg);
            }
        }
    }

    /**
     * Checks only for emptiness and stops at the first empty field, with email checked first; for
     * example, if both are empty only the email field gets an error.
     */
    private boolean isFieldNotNull() {
        if (edtEmailReqInfo.getText().toString().length()==0) {
            edtEmailReqInfo.setError(getString(R.string.enter_email));
            return false;
        } else if (TextUtils.isEmpty(edtContactNumReqInfo.getText().toString())) {
            edtContactNumReqInfo.setError(getString(R.string.enter_mobile_num));
            return false;
        }
        return true;
    }
}
