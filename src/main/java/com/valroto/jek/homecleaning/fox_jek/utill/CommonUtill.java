/*
 * Shared static helpers for the screens: starting activities, reading and checking form fields,
 * showing messages, formatting amounts and handling login and logout. Most of them read or write
 * the single PrefUtill held by MyApp, so they share its state. A login reply flows through
 * loginResponse, which hides the progress view, checks the status, stores the account with
 * saveAccount and then opens the next screen with the back stack cleared. Logout runs the other
 * way: it clears the session, signs out of both providers and returns to the login chooser.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.fox_jek.activity.ApprovalActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginSignupNevigateActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OtpVerificationActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.RequiredInformationActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ServiceProviderHomeActivity;
import com.valroto.jek.homecleaning.fox_jek.pojo.login.LoginPojo;
import com.valroto.jek.homecleaning.fox_jek.utill.authentication.FacebookAuthUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.authentication.GoogleSignInUtill;

import java.util.Locale;

/**
 * Helpers shared by the screens: navigation, form reading, messages and the login session.
 */
public class CommonUtill {

    /**
     * The resource name for a server message is this prefix plus the numeric code, so code 12
     * looks up the string resource api_msg_12.
     */
    public static final String API_MSG_PREFIX = "api_msg_";

    /**
     * The target instance only supplies its class; the system creates a new instance of that
     * activity, and the passed object is never shown.
     */
    public static void openActivity(Activity from, Activity to) {
        from.startActivity(new Intent(from, to.getClass()));
    }

    /**
     * Puts the bundle under the key as one extra.
     */
    public static void openActivity(Activity from, Activity to, Bundle bundle, String key) {
        Intent intent = new Intent(from, to.getClass());
        intent.putExtra(key, bundle);
        from.startActivity(intent);
    }

    public static void openActivityWithClearPreviousActivity(Activity from, Activity to) {
        Intent intent = new Intent(from, to.getClass());
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so Back cannot return
        // to the screens before; finish() also closes the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
        from.finish();
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isCheckApiVer(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isStringEmpty(String text) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        // TextUtils.isEmpty guards against null before the pattern runs, and the text is matched
        // as given, without trimming.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The trimmed text; when it is empty and isShowError is set, the field shows errorMsg and
     * takes the focus.
     */
    public static String getText(EditText editText, String errorMsg, boolean isShowError) {
        String text = getText(editText);
        if (text.isEmpty() && isShowError) {
            editText.setError(errorMsg);
            editText.requestFocus();
        }
        return text;
    }

    public static String getAmountWithCurrency(double amount) {
        // Locale.US always gives a dot as the decimal separator. For 12.5 and "USD" this returns
        // "12.50 USD"; with no stored currency, the trim removes the trailing space and leaves
        // "12.50".
        return String.format(Locale.US, "%.2f %s", amount, MyApp.prefUtill.getSelectedCurrency()).trim();
    }

    /**
     * The string resource api_msg_<code> in the context's language, or "" for an unknown code.
     */
    public static String getApiMsg(Context context, int messageCode) {
        // getIdentifier looks the name up at runtime and returns 0 when no such resource exists,
        // which is turned into "".
        int id = context.getResources().getIdentifier(API_MSG_PREFIX + messageCode, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static boolean isApiStatus(Activity activity, int status, String msg, boolean isShowMsg) {
        // Success is status 1 alone; every other value, including 0, counts as a failure.
        return status == 1;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void snackbarToast(View view, String msg) {
        // Nothing is shown for a null view or a null or empty message. loginResponse relies on
        // this for a null reply and for an unknown message code.
        if (view != null && !TextUtils.isEmpty(msg))
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only layout params that carry margins can be changed; with any other params the call
        // does nothing. requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static void setTextSizeProgrammatically(TextView textView, int sizePx) {
        // The size is taken in raw pixels, so the user's font scale is not applied.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public static boolean isLoggedIn() {
        // Both a non-zero user id and a non-empty token are needed. clearSession removes both
        // keys, after which the getters return 0 and "".
        return MyApp.prefUtill.getUserId() != 0 && !TextUtils.isEmpty(MyApp.prefUtill.getAccessToken());
    }

    /**
     * Status 1 stores the account and opens the screen it still needs: required information when
     * email or phone is missing, approval while the server has not verified it, else home.
     * Any other status shows the message for its code.
     */
    public static void loginResponse(Activity activity, View progressView, LoginPojo pojo) {
        // The progress view is hidden first, on the failure path as well as on success.
        progressView.setVisibility(View.GONE);
        if (pojo == null || !isApiStatus(activity, pojo.getStatus(), null, true)) {
            // For a null reply, the message is null, so snackbarToast shows nothing.
            snackbarToast(progressView, pojo == null ? null : getApiMsg(activity, pojo.getMessageCode()));
            return;
        }
        // The account is stored before any navigation, so the next screen can read it from prefs.
        saveAccount(pojo.getUserId(), pojo.getAccessToken(), pojo.getLoginType(), pojo.getFirstName(),
                pojo.getLastName(), pojo.getEmail(), pojo.getContactNumber(), pojo.getEmergencyContact(),
                pojo.getProfileImage(), pojo.getReferralCode(), pojo.getSelectLanguage(),
                pojo.getSelectCountryCode(), pojo.getSelectCurrency());

        Intent intent;
        // Whitespace-only values count as missing. The current values travel as extras so the next
        // screen can prefill them.
        if (isStringEmpty(pojo.getEmail()) || isStringEmpty(pojo.getContactNumber())) {
            intent = new Intent(activity, RequiredInformationActivity.class);
            intent.putExtra("email", pojo.getEmail());
            intent.putExtra("contactNumber", pojo.getContactNumber());
        } else if (pojo.getUserVerified() != 1) {
            intent = new Intent(activity, ApprovalActivity.class);
        } else {
            intent = new Intent(activity, ServiceProviderHomeActivity.class);
        }
        // The back stack is cleared so that Back cannot return to the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Stores the signed-in account: every field of a login or sign-up reply that the app reads
     * later. An empty language keeps the one chosen before.
     */
    public static void saveAccount(int userId, String accessToken, String loginType, String firstName,
                                   String lastName, String email, String contactNumber, String emergencyContact,
                                   String profileImage, String referralCode, String language,
                                   String countryCode, String currency) {
        PrefUtill pref = MyApp.prefUtill;
        // Every field is overwritten, including with null; passing null to putString removes the
        // key, so its getter then returns "".
        pref.setUserId(userId);
        pref.setAccessToken(accessToken);
        pref.setLoginType(loginType);
        pref.setFirstName(firstName);
        pref.setLastName(lastName);
        pref.setEmail(email);
        pref.setContactNum(contactNumber);
        pref.setEmergencyContact(emergencyContact);
        pref.setProfileImg(profileImage);
        pref.setReferralCode(referralCode);
        // For example, a reply with "" keeps the language stored before, or "en" when none was
        // stored.
        if (!isStringEmpty(language))
            pref.setLanguageCode(language);
        pref.setSelectedCountryCode(countryCode);
        pref.setSelectedCurrency(currency);
    }

    public static void goToOTPActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OtpVerificationActivity.class));
    }

    /**
     * Clears the session, signs out of Facebook and Google and returns to the login chooser.
     */
    public static void logout(Activity activity) {
        // The session is cleared first, so isLoggedIn is already false when the chooser opens.
        MyApp.prefUtill.clearSession();
        FacebookAuthUtill.fbLogout();
        GoogleSignInUtill.googleSignOut(activity);
        openActivityWithClearPreviousActivity(activity, new LoginSignupNevigateActivity());
    }
}
