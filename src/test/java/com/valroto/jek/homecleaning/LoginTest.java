/*
 * Robolectric tests for the phone-and-password login screen: a successful login with a freshly
 * registered, verified account, a rejected password, and the checks made before any request is
 * sent. Each test fills and submits the form through the logIn helper, then inspects the resulting
 * activity, its shadow and the stored preferences.
 */
package com.valroto.jek.homecleaning;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputType;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ServiceProviderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.logIn;
import static com.valroto.jek.homecleaning.AppTestSupport.newPhone;
import static com.valroto.jek.homecleaning.AppTestSupport.registerVerifiedUser;
import static com.valroto.jek.homecleaning.AppTestSupport.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Holds the activity from the most recent fillAndSubmit; each call replaces it, so assertions
     * always read the latest attempt.
     */
    private LoginActivity login;

    private void fillAndSubmit(String phone, String password) {
        login = logIn(phone, password, countryCode());
    }

    /**
     * Builds a throwaway login screen only to read the picker's default code with its plus sign,
     * so registration and login use the code the screen itself would send.
     */
    private String countryCode() {
        return ((CountryCodePicker) Robolectric.buildActivity(LoginActivity.class).setup().get()
                .findViewById(R.id.ccp_login)).getSelectedCountryCodeWithPlus();
    }

    @Test
    public void phoneAndPasswordLoginStoresTheSessionAndOpensHome() throws Exception {
        String phone = newPhone();
        int userId = registerVerifiedUser(phone, countryCode(), "secret1").getUserId();

        fillAndSubmit(phone, "secret1");
        EditText phoneField = login.findViewById(R.id.edt_email_login);
        // The field named for email is set up for phone numbers: its hint is the contact-number
        // string, and its input class, isolated with TYPE_MASK_CLASS, is TYPE_CLASS_PHONE.
        assertEquals(login.getString(R.string.contact_number), String.valueOf(phoneField.getHint()));
        assertEquals(InputType.TYPE_CLASS_PHONE, phoneField.getInputType() & InputType.TYPE_MASK_CLASS);
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(ServiceProviderHomeActivity.class.getName(), home.getComponent().getClassName());
        // A successful login stores the user id, login type "email", the phone number and a device
        // token beginning "fcm-".
        assertEquals(userId, MyApp.prefUtill.getUserId());
        assertEquals("email", MyApp.prefUtill.getLoginType());
        assertEquals(phone, MyApp.prefUtill.getContactNum());
        assertTrue(MyApp.prefUtill.getFirebaseDeviceToken().startsWith("fcm-"));
    }

    @Test
    public void wrongPasswordShowsItsMessageAndStays() throws Exception {
        String phone = newPhone();
        registerVerifiedUser(phone, countryCode(), "secret1");

        fillAndSubmit(phone, "wrong-one");
        idleUntil(() -> snackbarText(login) != null);

        assertEquals(login.getString(R.string.api_msg_101), snackbarText(login));
        // After a rejected password, no activity is started and the user stays on the login
        // screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreFlaggedBeforeAnyCall() {
        // Validation errors are set synchronously on submit, so no idle wait is needed: an empty
        // phone flags the phone field, and an empty password flags the password field.
        fillAndSubmit("", "secret1");
        assertEquals(login.getString(R.string.enter_phone_num),
                ((EditText) login.findViewById(R.id.edt_email_login)).getError().toString());

        fillAndSubmit("5551234", "");
        assertEquals(login.getString(R.string.enter_pass),
                ((EditText) login.findViewById(R.id.edt_pass_login)).getError().toString());

        ConnectivityManager manager = login.getSystemService(ConnectivityManager.class);
        // Reports the active network as disconnected Wi-Fi, so a complete form shows the
        // lost-connection toast instead of sending a request.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        fillAndSubmit("5551234", "secret1");
        assertEquals(login.getString(R.string.internet_conn_lost_title), ShadowToast.getTextOfLatestToast());
    }
}
