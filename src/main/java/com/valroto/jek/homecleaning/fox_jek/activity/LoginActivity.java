/*
 * Sign-in screen offering phone-and-password login, Google and Facebook sign-in, and a two-step
 * password reset. Clicks arrive through onViewClicked. The login button checks the two fields and
 * hands them, with the chosen country code, to LoginApiUtill. The social buttons check
 * connectivity and start the matching helper, whose results come back through onActivityResult.
 * The reset flow runs ForgotPasswordDialog, and on status 1 keeps the returned user id in forgotId
 * and opens ForgotChangePasswordDialog, whose OTP and new password are then sent with that id;
 * onCreate also stores the Firebase instance token in preferences.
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

import com.facebook.login.widget.LoginButton;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.customView.ForgotChangePasswordDialog;
import com.valroto.jek.homecleaning.fox_jek.customView.ForgotPasswordDialog;
import com.valroto.jek.homecleaning.fox_jek.pojo.ForgotPassword;
import com.valroto.jek.homecleaning.fox_jek.pojo.login.LoginPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.apiUtills.LoginApiUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.authentication.FacebookAuthUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.authentication.GoogleSignInUtill;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Log tag shared by the token fetch and onActivityResult.
     */
    private final static String TAG = "===login";
    /**
     * Created in initialize and used both for the Google click and for the Google request code in
     * onActivityResult.
     */
    private GoogleSignInUtill googleSignInUtill;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_fb_login)
    LoginButton btnFbLogin;

    private FacebookAuthUtill fbAuthUtill;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.edt_email_login)
    EditText edtEmailLogin;
    @BindView(R.id.edt_pass_login)
    EditText edtPassLogin;
    @BindView(R.id.ccp_login)
    CountryCodePicker ccpLogin;
    private ForgotPasswordDialog forgotPasswordDialog;
    private ForgotChangePasswordDialog forgotChangePasswordDialog;
    /**
     * User id from a successful first reset step, read by changePasswordApiCall; it stays 0 until
     * that step has succeeded.
     */
    private int forgotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initUI, because initialize reads the bound toolbar title,
        // Facebook button and progress overlay.
        ButterKnife.bind(this);
        initUI();
        getFireToken();
    }

    private void getFireToken() {
        // The fetch is asynchronous and the listener is scoped to this activity; only success is
        // handled, so a failed fetch never touches the stored token.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this,
                instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
                    MyApp.prefUtill.setFirebaseDeviceToken(newToken);
                    Log.d(TAG, "Firebase device token received");
                });
    }

    private void initUI() {
        initialize();
    }

    private void initialize() {
        tvToolbarTitle.setText(getString(R.string.log_in));
        //SocialLoginPrep
        googleSignInUtill = new GoogleSignInUtill(this, rlProgressbarFull);

        // The dialog reports the entered email and country code back here, which starts the first
        // reset request.
        forgotPasswordDialog = new ForgotPasswordDialog(this)
                .setActionListener((email, countryCode) -> forgotPassReqCall(email, countryCode));
        forgotChangePasswordDialog = new ForgotChangePasswordDialog(this);

        // The Facebook helper gets the bound LoginButton and the same progress overlay the Google
        // helper uses.
        fbAuthUtill = new FacebookAuthUtill(this, btnFbLogin, rlProgressbarFull);

    }

    private void forgotPassReqCall(String email, String countryCode) {
        // Progress shows before the call, and each outcome below turns it off again.
        forgotPasswordDialog.showProgress(true, null);
        RetrofitClient.getApiInterface().forgotPass(countryCode, email)
                .enqueue(new Callback<ForgotPassword>() {
                    @Override
                    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                        // The default failure text stays for a non-2xx response or an empty body.
                        String apiMSg = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            ForgotPassword forgotPassword = response.body();
                            if (forgotPassword != null) {
                                int status = forgotPassword.getStatus();
                                // The message text comes from the server's message code, whatever
                                // the status.
                                apiMSg = CommonUtill.getApiMsg(LoginActivity.this,
                                        forgotPassword.getMessageCode());
                                // Status 1 moves on to the OTP step; any other status only shows
                                // the mapped message through showProgress below.
                                if (status == 1) {
                                    forgotId = forgotPassword.getUserId();
                                    apiMSg = "";//Donnot remove it
                                    showChangePassDialog();
                                }
                            }
                        }
                        forgotPasswordDialog.showProgress(false, apiMSg);
                    }

                    @Override
                    public void onFailure(Call<ForgotPassword> call, Throwable t) {
                        // A network or parsing error ends progress with the generic failure text.
                        forgotPasswordDialog.showProgress(false,
                                getString(R.string.api_fail_msg));
                    }
                });
    }

    private void showChangePassDialog() {
        // The listener is set again each time the dialog is shown; a submit sends the OTP and
        // password, and anything else closes the dialog.
        forgotChangePasswordDialog.setDialogActionListener((dialog, otp, newPass, isSubmit) -> {
            if (isSubmit) {
                changePasswordApiCall(otp, newPass);
            } else {
                forgotChangePasswordDialog.showDialog(false);
            }
        }).showDialog(true);

    }

    /**
     * Second forgot-password step. The OTP and the new password go to the server unchanged; the
     * dialog has already checked them.
     */
    private void changePasswordApiCall(String otp, String newPass) {
        forgotChangePasswordDialog.progressVisibility(true, false, null);
        // forgotId ties this request to the account found in the first step.
        RetrofitClient.getApiInterface().forgotPassChange(forgotId,
                otp, newPass, 1).enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                String apiMsg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    LoginPojo loginPojo = response.body();
                    if (loginPojo != null) {
                        apiMsg = CommonUtill.getApiMsg(LoginActivity.this,
                                loginPojo.getMessageCode());
                        // On success the message is cleared, so the dialog receives null instead
                        // of an error text.
                        if (loginPojo.getStatus() == 1) {
                            apiMsg = null;
                        }
                        // Any parsed body is handed to loginResponse, whether or not its status is
                        // 1, together with the shared overlay.
                        CommonUtill.loginResponse(LoginActivity.this, rlProgressbarFull, loginPojo);
                    }

                }
                forgotChangePasswordDialog.progressVisibility(false, false, apiMsg);
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                forgotChangePasswordDialog.progressVisibility(false, false,
                        getString(R.string.api_fail_msg));
            }
        });
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_login,
            R.id.rl_facebook_login,
            R.id.tv_loginForgotPass,
            R.id.tv_login_here_signup, R.id.ll_google_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                callLoginApi();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_login_here_signup:
                CommonUtill.openActivity(this, new SignUpActivity());
                break;

            case R.id.rl_facebook_login:
                // Facebook login starts only when a connection exists; otherwise a toast reports
                // the lost connection, and the Google case below works the same way.
                if (CommonUtill.isInternetConnected(this)) {
                    fbAuthUtill.facebookAuthSetup();
                } else {
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                }
                break;

            case R.id.tv_loginForgotPass:
                // Opens the first reset dialog; its listener was attached in initialize.
                forgotPasswordDialog.showDialog(true);
                break;
            case R.id.ll_google_login:
                if (CommonUtill.isInternetConnected(this)) {
                    googleSignInUtill.googleSignInClick(this);
                } else {
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                }
                break;


        }
    }

    private void callLoginApi() {
        if (CommonUtill.isInternetConnected(this)) {
            // The text of edtEmailLogin is read as the phone number and passed as such to
            // LoginApiUtill.
            String phoneNum = edtEmailLogin.getText().toString();
            String pass = edtPassLogin.getText().toString();
            // Nothing is sent unless both fields are non-empty.
            if (isLoginFieldNotNull(phoneNum, pass)) {
                String countryCode = ccpLogin.getSelectedCountryCodeWithPlus();
                new LoginApiUtill(this, phoneNum
                        , countryCode, pass, rlProgressbarFull, ccpLogin).callLoginApi();
            }
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Checks the phone first, then the password, and flags only the first empty field; a value of
     * only spaces counts as filled, since TextUtils.isEmpty tests for length zero.
     */
    private boolean isLoginFieldNotNull(String phoneNum, String pass) {
        if (TextUtils.isEmpty(phoneNum)) {
            edtEmailLogin.setError(getString(R.string.enter_phone_num));
            return false;
        } else if (TextUtils.isEmpty(pass)) {
            edtPassLogin.setError(getString(R.string.enter_pass));
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);
        // The Google sign-in request code goes to Google; everything else goes to Facebook
        if (requestCode == GoogleSignInUtill.GOOGLE_SIGNIN_RESULT) {
            googleSignInUtill.onActivityResult(requestCode, resultCode, data);
        } else {
            // This branch also receives request codes that belong to neither helper.
            fbAuthUtill.onActivityResult(requestCode, resultCode, data);
        }
    }


}
