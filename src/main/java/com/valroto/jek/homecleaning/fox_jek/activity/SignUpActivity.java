/*
 * Runs the sign-up screen: onCreate binds the views and sets up the Google and Facebook helpers,
 * which share the full-screen progress overlay. onViewClicked sends a sign-up tap through an
 * internet check, then isValidForm, then callRegisterApi. The reply to that call decides between
 * storing the account and showing a message. Sign-in results come back through onActivityResult
 * and are routed to the helpers by request code.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.authentication.FacebookAuthUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.authentication.GoogleSignInUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up form. A valid form is registered, the new account is stored as a login stores it, and
 * the OTP screen verifies the contact number. Facebook and Google sign-in work as on the login
 * screen.
 */
public class SignUpActivity extends AppCompatActivity {

    /**
     * Bound views are package-private because ButterKnife.bind assigns them from outside this
     * class; they stay null until bind runs.
     */
    ImageView btnHeaderBack;
    TextView tvHeaderLayout;
    LoginButton btnFbLoginSignUp;
    EditText edtFirstName;
    EditText edtLastName;
    EditText edtEmail;
    EditText edtPassword;
    EditText edtConfirmPass;
    EditText edtContactNum;
    EditText edtReferralCode;
    TextView tvTermsCondiSignUp;
    CheckBox checkboxTermsCondiSignUp;
    RelativeLayout rlProgressbarFull;
    CountryCodePicker ccpSignUp;

    private GoogleSignInUtill googleSignInUtill;
    private FacebookAuthUtill fbAuthUtill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Must follow setContentView, and must come before the two helpers below, which are handed
        // the bound overlay and the Facebook button.
        ButterKnife.bind(this);
        tvHeaderLayout.setText(getString(R.string.sign_up));
        googleSignInUtill = new GoogleSignInUtill(this, rlProgressbarFull);
        fbAuthUtill = new FacebookAuthUtill(this, btnFbLoginSignUp, rlProgressbarFull);
    }

    public void onViewClicked(View view) {
        // Picks the action by the clicked view's id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_sign_up:
                // The connection check comes first, so an offline tap shows only the toast and
                // marks no form fields.
                if (!CommonUtill.isInternetConnected(this))
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                else if (isValidForm())
                    callRegisterApi();
                break;
            case R.id.tv_login_here_signup:
                CommonUtill.openActivity(this, new LoginActivity());
                break;
            case R.id.rl_fb_btn_sign_up:
                if (CommonUtill.isInternetConnected(this))
                    fbAuthUtill.facebookAuthSetup();
                else
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                break;
            case R.id.ll_google_login_sign_up:
                if (CommonUtill.isInternetConnected(this))
                    googleSignInUtill.googleSignInClick(this);
                else
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                break;
        }
    }

    /**
     * Stops at the first invalid field, which shows its error.
     */
    private boolean isValidForm() {
        // The || stops early, so an empty first name leaves the last name unchecked until the next
        // tap.
        if (CommonUtill.getText(edtFirstName, getString(R.string.firstNameRequired), true).isEmpty()
                || CommonUtill.getText(edtLastName, getString(R.string.lastNameRequired), true).isEmpty())
            return false;
        String email = CommonUtill.getText(edtEmail, getString(R.string.enter_email), true);
        if (email.isEmpty())
            return false;
        // Format is checked only after the emptiness check, so a blank email gets the required
        // message rather than the invalid one.
        if (!CommonUtill.isValidEmail(email)) {
            edtEmail.setError(getString(R.string.email_not_valid));
            return false;
        }
        String password = CommonUtill.getText(edtPassword, getString(R.string.enter_pass), true);
        if (password.isEmpty())
            return false;
        // Length counts the characters of the text read above: for example, 'abc12' (5) fails and
        // 'abc123' (6) passes.
        if (password.length() < 6) {
            edtPassword.setError(getString(R.string.minimumSixCharacter));
            return false;
        }
        if (CommonUtill.getText(edtConfirmPass, getString(R.string.confirmPasswordReq), true).isEmpty())
            return false;
        // Compares against the confirm field read again; the match is exact and case-sensitive, so
        // 'Secret1' and 'secret1' do not match.
        if (!password.equals(CommonUtill.getText(edtConfirmPass))) {
            edtConfirmPass.setError(getString(R.string.passwordNotMatch));
            return false;
        }
        if (CommonUtill.getText(edtContactNum, getString(R.string.enter_phone_num), true).isEmpty())
            return false;
        // A missing tick is reported as a snackbar on the overlay's view rather than as a field
        // error.
        if (!checkboxTermsCondiSignUp.isChecked()) {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.accept_terms_required));
            return false;
        }
        return true;
    }

    private void callRegisterApi() {
        // The overlay is shown before the call and hidden in both callbacks, so every outcome
        // removes it.
        rlProgressbarFull.setVisibility(View.VISIBLE);
        // The fields are read from the views again at send time rather than taken from the
        // validated values; the country code is sent with its plus sign, as the picker gives it.
        RetrofitClient.getApiInterface().callRegisterApi(CommonUtill.getText(edtFirstName),
                CommonUtill.getText(edtLastName), CommonUtill.getText(edtEmail), CommonUtill.getText(edtPassword),
                CommonUtill.getText(edtContactNum), MyApp.prefUtill.getFirebaseDeviceToken(), 1,
                MyApp.prefUtill.getLanguageCode(), ccpSignUp.getSelectedCountryCodeWithPlus(),
                MyApp.prefUtill.getSelectedCurrency()).enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                // Replies arrive on the main thread because RetrofitClient posts its callbacks
                // there, so views can be touched directly.
                rlProgressbarFull.setVisibility(View.GONE);
                RegisterPojo pojo = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP reply, which gets the same
                // generic message as a failed call.
                if (pojo == null) {
                    CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.api_fail_msg));
                } else if (CommonUtill.isApiStatus(SignUpActivity.this, pojo.getStatus(), null, true)) {
                    // Saves the account from the reply rather than from the form, so the stored
                    // names and email are whatever the server returned.
                    CommonUtill.saveAccount(pojo.getUserId(), pojo.getAccessToken(), pojo.getLoginType(),
                            pojo.getFirstName(), pojo.getLastName(), pojo.getEmail(), pojo.getContactNumber(),
                            "", pojo.getProfileImage(), pojo.getReferralCode(), pojo.getSelectLanguage(),
                            pojo.getSelectCountryCode(), pojo.getSelectCurrency());
                    // The picker's country is stored as both its numeric dialling code and its
                    // two-letter name code; for example, a picker set to India gives 91 and 'IN'.
                    MyApp.prefUtill.setSelectedCountryCodeInt(ccpSignUp.getSelectedCountryCodeAsInt());
                    MyApp.prefUtill.setSelectedCountryCodeNm(ccpSignUp.getSelectedCountryNameCode());
                    CommonUtill.goToOTPActivity(SignUpActivity.this);
                } else {
                    // A refused request shows the text looked up from the reply's message code,
                    // not the server's own message.
                    CommonUtill.snackbarToast(rlProgressbarFull,
                            CommonUtill.getApiMsg(SignUpActivity.this, pojo.getMessageCode()));
                }
            }

            @Override
            public void onFailure(Call<RegisterPojo> call, Throwable t) {
                // Covers a network error or an unreadable reply; the overlay is hidden before the
                // generic message is shown.
                rlProgressbarFull.setVisibility(View.GONE);
                CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the activity's fragments receive their results before the sign-in
        // helpers do.
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the Google sign-in request code; everything else goes to Facebook
        if (requestCode == GoogleSignInUtill.GOOGLE_SIGNIN_RESULT)
            googleSignInUtill.onActivityResult(requestCode, resultCode, data);
        else
            fbAuthUtill.onActivityResult(requestCode, resultCode, data);
    }
}
