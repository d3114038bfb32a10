/*
 * Robolectric tests that walk a provider account through sign-up, OTP check, form validation,
 * forgotten password, social login without a phone, and the wait for approval until the mailed
 * link verifies the account. Each step takes the intent the previous screen started and builds the
 * next activity from it, and nextStarted polls because a screen may start its next activity only
 * after a server reply. backend() gives access to the OTPs and links the server sent, so the tests
 * use real codes, and newPhone supplies the number each flow registers.
 */
package com.valroto.jek.homecleaning;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.hbb20.CountryCodePicker;
import com.valroto.jek.homecleaning.fox_jek.activity.ApprovalActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginSignupNevigateActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OtpVerificationActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.RequiredInformationActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ServiceProviderHomeActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SignUpActivity;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.valroto.jek.homecleaning.AppTestSupport.backend;
import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.logIn;
import static com.valroto.jek.homecleaning.AppTestSupport.newPhone;
import static com.valroto.jek.homecleaning.AppTestSupport.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Polls with peek, which leaves the intent queued, until some activity has been started, then
     * takes it off the queue so the next call sees only later starts.
     */
    private static Intent nextStarted(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the picker's selected dial code with a leading plus, such as +49 for Germany.
     */
    private static String countryCode(Activity activity, int id) {
        return ((CountryCodePicker) activity.findViewById(id)).getSelectedCountryCodeWithPlus();
    }

    /**
     * Fills every required field with valid values, derives the email from the phone so each phone
     * gives its own email, ticks the terms box and submits; it does not wait, so callers wait on
     * the started intent.
     */
    private SignUpActivity signUp(String phone) {
        backend();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.edt_first_name, "Ada");
        type(signUp, R.id.edt_last_name, "Clean");
        type(signUp, R.id.edt_email, phone + "@mail.test");
        type(signUp, R.id.edt_password, "secret1");
        type(signUp, R.id.edt_confirm_pass, "secret1");
        type(signUp, R.id.edt_contact_num, phone);
        ((CheckBox) signUp.findViewById(R.id.checkbox_terms_condi_sign_up)).setChecked(true);
        click(signUp.findViewById(R.id.tv_sign_up));
        return signUp;
    }

    /**
     * Built without an intent, so whatever the screen needs comes from stored state such as
     * preferences.
     */
    private OtpVerificationActivity enterOtp(String otp) {
        OtpVerificationActivity screen = Robolectric.buildActivity(OtpVerificationActivity.class).setup().get();
        type(screen, R.id.edt_otp, otp);
        click(screen.findViewById(R.id.tv_verify_otp));
        return screen;
    }

    @Test
    public void signUpStoresTheAccountAndTheOtpOpensHome() {
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        int[] fields = {R.id.edt_first_name, R.id.edt_last_name, R.id.edt_email, R.id.edt_password, R.id.edt_confirm_pass,
                R.id.edt_contact_num, R.id.edt_referral_code};
        int[] hints = {R.string.first_name, R.string.last_name, R.string.email, R.string.password, R.string.confirmPassword,
                R.string.contact_number, R.string.referral_code};
        // Each field's hint must equal the string at the same index in hints, so both arrays stay
        // in the same order.
        for (int i = 0; i < fields.length; i++)
            assertEquals(form.getString(hints[i]), String.valueOf(((EditText) form.findViewById(fields[i])).getHint()));

        String phone = newPhone();
        SignUpActivity signUp = signUp(phone);
        // A successful sign-up goes to OTP verification and already stores the contact number and
        // a positive user id.
        assertEquals(OtpVerificationActivity.class.getName(), nextStarted(signUp).getComponent().getClassName());
        assertEquals(phone, MyApp.prefUtill.getContactNum());
        assertTrue(MyApp.prefUtill.getUserId() > 0);

        // Picks an OTP that cannot match: 1111 when the real one is 0000, otherwise 0000.
        OtpVerificationActivity wrong = enterOtp(backend().otpSentTo(phone).equals("0000") ? "1111" : "0000");
        idleUntil(() -> snackbarText(wrong) != null);
        // The wrong code gets server message api_msg_105 as a snackbar.
        assertEquals(wrong.getString(R.string.api_msg_105), snackbarText(wrong));

        Intent home = nextStarted(enterOtp(backend().otpSentTo(phone)));
        assertEquals(ServiceProviderHomeActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TASK removes the sign-up and OTP screens from the back stack, so back cannot
        // return to them.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void signUpRejectsABadFormAndAnExistingAccount() {
        String phone = newPhone();
        backend();
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(form, R.id.edt_first_name, "Ada");
        type(form, R.id.edt_last_name, "Clean");
        type(form, R.id.edt_email, "not-an-email");
        // An invalid email is flagged on its field at once.
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(form.getString(R.string.email_not_valid), ((EditText) form.findViewById(R.id.edt_email)).getError().toString());
        type(form, R.id.edt_email, phone + "@mail.test");
        type(form, R.id.edt_password, "secret1");
        type(form, R.id.edt_confirm_pass, "secret2");
        // Mismatched passwords are flagged on the confirm field.
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(form.getString(R.string.passwordNotMatch), ((EditText) form.findViewById(R.id.edt_confirm_pass)).getError().toString());
        type(form, R.id.edt_confirm_pass, "secret1");
        type(form, R.id.edt_contact_num, phone);
        // Every field is valid but the terms box is unticked, so only the accept_terms_required
        // snackbar appears and no screen starts.
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(form.getString(R.string.accept_terms_required), snackbarText(form));
        assertNull(shadowOf(form).getNextStartedActivity());

        // The first sign-up with this phone succeeds; the second with the same phone and email
        // gets api_msg_102 and stays put.
        nextStarted(signUp(phone));
        SignUpActivity again = signUp(phone);
        idleUntil(() -> again.getString(R.string.api_msg_102).equals(snackbarText(again)));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheOtpAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = newPhone();
        // Registers with the dial code read from the login screen's picker, so the code the
        // dialogs send matches the account.
        AppTestSupport.registerVerifiedUser(phone, countryCode(login, R.id.ccp_login), "old-pass");

        click(login.findViewById(R.id.tv_loginForgotPass));
        android.app.Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.edt_forgotPassContact)).setText(phone);
        click(request.findViewById(R.id.tv_simple_dialog_positive));
        // The request dialog counts as answered once another dialog becomes the latest one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != request);

        android.app.Dialog change = ShadowDialog.getLatestDialog();
        // In this dialog the tiedt_editChangePass_old field takes the OTP.
        EditText otp = change.findViewById(R.id.tiedt_editChangePass_old);
        ((EditText) change.findViewById(R.id.tiedt_editChangePass_new)).setText("new-pass");
        ((EditText) change.findViewById(R.id.tiedt_editChangePass_confirm)).setText("new-pass");
        click(change.findViewById(R.id.tv_simple_dialog_positive));
        // Submitting without the OTP sets otp_required on that field.
        assertEquals(login.getString(R.string.otp_required), String.valueOf(otp.getError()));
        otp.setText(backend().otpSentTo(phone));
        click(change.findViewById(R.id.tv_simple_dialog_positive));
        // A valid OTP with matching passwords logs in and opens home.
        assertEquals(ServiceProviderHomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        // Afterwards the old password gets status 0 and the new one status 1, so the reset changed
        // the stored password.
        assertEquals(0, RetrofitClient.getApiInterface().callLoginApi("email", "", phone, "old-pass", null, null, 1,
                null, "en", countryCode(login, R.id.ccp_login), "USD").execute().body().getStatus());
        assertEquals(1, RetrofitClient.getApiInterface().callLoginApi("email", "", phone, "new-pass", null, null, 1,
                null, "en", countryCode(login, R.id.ccp_login), "USD").execute().body().getStatus());
    }

    @Test
    public void socialAccountWithoutPhoneGivesItThenVerifiesTheOtp() throws Exception {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = newPhone();
        // Feeds a login reply for a google account straight into CommonUtill.loginResponse; the
        // account has an email and social id but no phone.
        com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill.loginResponse(login, login.findViewById(R.id.rl_progressbar_full),
                RetrofitClient.getApiInterface().callLoginApi("google", "", phone + "@gmail.test", "", "Grace Hop", "g-" + phone,
                        1, null, "en", null, "USD").execute().body());
        Intent required = nextStarted(login);
        // With no phone on the account, login goes to RequiredInformationActivity.
        assertEquals(RequiredInformationActivity.class.getName(), required.getComponent().getClassName());

        RequiredInformationActivity form = Robolectric.buildActivity(RequiredInformationActivity.class, required).setup().get();
        assertEquals(phone + "@gmail.test", ((EditText) form.findViewById(R.id.edt_email_req_info)).getText().toString());
        // The email comes prefilled from the social account and cannot take focus, so it cannot be
        // edited.
        assertFalse(form.findViewById(R.id.edt_email_req_info).isFocusable());
        type(form, R.id.edt_contact_num_req_info, phone);
        ((CountryCodePicker) form.findViewById(R.id.ccp_req_info)).setCountryForNameCode("DE");
        click(form.findViewById(R.id.tv_submit_req_info));
        assertEquals(OtpVerificationActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals(phone, MyApp.prefUtill.getContactNum());
        // Germany is picked, so the stored numeric dial code is 49.
        assertEquals(49, MyApp.prefUtill.getSelectedCountryCodeInt());

        // The OTP sent to the newly given phone completes the social sign-up and opens home.
        assertEquals(ServiceProviderHomeActivity.class.getName(),
                nextStarted(enterOtp(backend().otpSentTo(phone))).getComponent().getClassName());
    }

    @Test
    public void unverifiedAccountWaitsForApprovalLogsOutAndTheMailedLinkVerifiesIt() throws Exception {
        String phone = newPhone();
        SignUpActivity signUp = signUp(phone);
        // The OTP screen's start is taken but never completed, so the account stays unverified.
        nextStarted(signUp);
        String dialCode = countryCode(signUp, R.id.ccp_signup);
        // Logging in to an unverified account opens ApprovalActivity instead of home.
        Intent approval = nextStarted(logIn(phone, "secret1", dialCode));
        assertEquals(ApprovalActivity.class.getName(), approval.getComponent().getClassName());

        ApprovalActivity screen = Robolectric.buildActivity(ApprovalActivity.class, approval).setup().get();
        click(screen.findViewById(R.id.btn_approvalResendMail));
        idleUntil(() -> snackbarText(screen) != null);
        // Resending the verification mail shows api_msg_125.
        assertEquals(screen.getString(R.string.api_msg_125), snackbarText(screen));

        // A language code is set before logout so the check below can show logout keeps it.
        MyApp.prefUtill.setLanguageCode("en");
        click(screen.findViewById(R.id.btn_approvalLogout));
        Intent chooser = nextStarted(screen);
        assertEquals(LoginSignupNevigateActivity.class.getName(), chooser.getComponent().getClassName());
        // Logout clears the task, returns to the login or sign-up chooser and clears the logged-in
        // state.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill.isLoggedIn());
        assertEquals("en", MyApp.prefUtill.getLanguageCode());

        // Opening the link the server mailed to this account's email verifies it; the page is read
        // to the end so the request completes.
        try (java.io.InputStream page = new java.net.URL(backend().verificationLinkSentTo(phone + "@mail.test")).openStream()) {
            page.readAllBytes();
        }
        // The same login now reaches home.
        assertEquals(ServiceProviderHomeActivity.class.getName(), nextStarted(logIn(phone, "secret1", dialCode)).getComponent().getClassName());
    }
}
