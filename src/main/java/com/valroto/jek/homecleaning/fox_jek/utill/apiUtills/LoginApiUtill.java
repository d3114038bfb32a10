/*
 * Sends a login request to the backend for one of three sign-in kinds, email with password,
 * Facebook or Google, chosen by which constructor built the object. Each constructor stores its
 * inputs and fixes loginType. callLoginApi then fills email, pass, name, loginId and profileImg
 * from the Google account or the Facebook JSON, reads the device token, language and currency from
 * MyApp.prefUtill, and enqueues one Retrofit call. The full-screen progress layout is shown before
 * the call and hidden on an error reply or failure; on success the reply and that layout go to
 * CommonUtill.loginResponse.
 */
package com.valroto.jek.homecleaning.fox_jek.utill.apiUtills;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.login.LoginPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.hbb20.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginApiUtill {
    /**
     * Request values; which ones get set depends on loginType, and any not set stay null when
     * passed to the API call.
     */
    private String email, pass, loginType, name, loginId,profileImg;
    private Activity activity;
    private RelativeLayout rlProgressBarFull;
    private JSONObject fbJsonObject;
    private GoogleSignInAccount googleAccount;
    private static final String TAG = "===loginApi";
    private String countryCode;
   private CountryCodePicker countryCodePicker;
    /**
     * Email login: the caller supplies the password and country code, while name, loginId and
     * profileImg stay null. countryCodePicker may be null, in which case no country is saved after
     * a successful reply.
     */
    public LoginApiUtill(Activity activity, String email, String countryCode
            , String pass, RelativeLayout rlProgressBarFull, CountryCodePicker countryCodePicker) {
        this.activity = activity;
        this.email = email;
        this.pass = pass;
        this.countryCode=countryCode;
        this.rlProgressBarFull = rlProgressBarFull;
        this.countryCodePicker=countryCodePicker;
        loginType="email";

    }

    /**
     * Facebook login: the user fields are read from fbJsonObject only when callLoginApi runs, not
     * here.
     */
    public LoginApiUtill(Activity activity, JSONObject fbJsonObject,RelativeLayout rlProgressBarFull){
        this.activity = activity;
        this.fbJsonObject = fbJsonObject;
        this.rlProgressBarFull = rlProgressBarFull;
        loginType="facebook";
    }

    /**
     * Google login: the account is unpacked later in callLoginApi. For both social kinds
     * countryCode stays null.
     */
    public LoginApiUtill(Activity activity, GoogleSignInAccount account, RelativeLayout rlProgressBarFull){
        this.activity = activity;
        this.googleAccount = account;
        this.rlProgressBarFull = rlProgressBarFull;
        loginType="google";
    }

    /**
     * Resolves the fields for the chosen kind, then sends one asynchronous request; the method
     * returns before any reply arrives.
     */
    public void callLoginApi(){
        switch (loginType){
            case "google":
                email=googleAccount.getEmail();
                pass="";
                name=googleAccount.getDisplayName();
                loginId=googleAccount.getId();
                // String.valueOf turns a missing photo Uri into the text "null" rather than a null
                // reference.
                profileImg = String.valueOf(googleAccount.getPhotoUrl());
                break;
            case "facebook":
                // Each Facebook key is read in its own try block, so a missing "email" does not
                // stop name and id from being read; a key that fails leaves its field null and the
                // request is still sent.
                try {
                    email = fbJsonObject.getString("email");
                    Log.d(TAG, "callLoginApi: "+email);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Social logins send an empty password, not null.
                pass="";
                    try {
                        name = fbJsonObject.getString("name");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                try {
                    loginId = fbJsonObject.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Email and password were already set by the constructor.
            case "email":
                break;
        }
        Log.d(TAG, "callLoginApi: type::"+loginType+" token::"+MyApp.prefUtill.getFirebaseDeviceToken()+" email::"+email
                +" name::"+name+" id::"+loginId+" img::"+profileImg
                +"languageCode : "+MyApp.prefUtill.getLanguageCode()+"selectedCurrency :  "
                +MyApp.prefUtill.getSelectedCurrency()+"countryCode : "+countryCode);
      // Preferences are read at call time, so a language or currency chosen just before login is
      // included.
      String languageCode=  MyApp.prefUtill.getLanguageCode();
        String selectedCurrency=  MyApp.prefUtill.getSelectedCurrency();

        Call<LoginPojo> call = RetrofitClient.getApiInterface().callLoginApi(loginType, MyApp.prefUtill.getFirebaseDeviceToken(),
                email, pass, name, loginId, 1, profileImg,languageCode,countryCode,selectedCurrency);
        // The layout is made visible here and hidden only in the error and failure branches below;
        // on success it is passed on to CommonUtill.loginResponse instead.
        loadingVisibility(true);
        call.enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                if (response.isSuccessful()) {
                    LoginPojo pojo = response.body();
                    // The picked country is stored only for email login and only after a
                    // successful reply, so a failed attempt leaves the saved country unchanged.
                    if ("email".equals(loginType)) {
                        if (countryCodePicker!=null){
                            MyApp.prefUtill.setSelectedCountryCodeInt(countryCodePicker.getSelectedCountryCodeAsInt());
                            MyApp.prefUtill.setSelectedCountryCodeNm(countryCodePicker.getSelectedCountryNameCode());
                        }
                    }
                    Log.d(TAG, "onResponse: " + response.body().getEmail());
                        CommonUtill.loginResponse(activity, rlProgressBarFull, pojo);
                    
                } else {

                    // Any reply that isSuccessful rejects (a non-2xx status) hides the progress
                    // and shows the not-found message without looking at the body.
                    loadingVisibility(false);
                    CommonUtill.snackbarToast(rlProgressBarFull, activity.getString(R.string.record_not_found));
                }

                Log.d(TAG, "onResponse: res===" + response.body());
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                // Reached when no HTTP reply could be read, such as a network or parsing error.
                loadingVisibility(false);
                CommonUtill.snackbarToast(rlProgressBarFull, activity.getString(R.string.api_fail_msg));
                Log.d(TAG, "onFailure: ===" + t.getMessage());
            }
        });
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden layout takes no space.
     */
    public void loadingVisibility(boolean isLoading) {

        if (isLoading) {
            rlProgressBarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressBarFull.setVisibility(View.GONE);
        }
    }

    /**
     * True when either the email or the contact number in the reply counts as empty by
     * CommonUtill.isStringEmpty.
     */
    private boolean isNullEmailOrNum(LoginPojo pojo) {
        return CommonUtill.isStringEmpty(pojo.getEmail()) ||  CommonUtill.isStringEmpty(pojo.getContactNumber());

    }
}
