/*
 * Drives LoginActivity's Google and Facebook buttons under Robolectric and checks what the screen
 * does with the account each provider hands back. Each test calls backend() and newPhone() from
 * AppTestSupport, builds the activity, and clicks a button. It then takes the intent the click
 * started for a result and calls onActivityResult by hand with a result the test builds.
 * requiredInfoOpenedBy waits for RequiredInformationActivity to open, so the asserts can read its
 * e-mail extra and the login type and first name saved in MyApp.prefUtill.
 */
package com.valroto.jek.homecleaning;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.FacebookLoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.RequiredInformationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.valroto.jek.homecleaning.AppTestSupport.backend;
import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.newPhone;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Google's and Facebook's sign-in screens are not here: the tests hand back what they would, and
 * ShadowMeRequest (set for all tests in robolectric.properties) answers Facebook's "me" request.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    /**
     * Waits until the login screen has started some activity, then removes that intent from the
     * queue and fails unless it targets RequiredInformationActivity; peeking first leaves the
     * intent in place for the get.
     */
    private static Intent requiredInfoOpenedBy(Activity login) {
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RequiredInformationActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void googleSignInLogsInWithTheAccountGoogleHandsBack() throws Exception {
        backend();
        String id = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ll_google_login));
        // The click must start an activity for a result, and Robolectric also queues that intent
        // as a plain started activity. The second assert both compares the two and drains it, so
        // requiredInfoOpenedBy later sees the next intent and not this one.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // The same code, 1001, is passed back to onActivityResult below.
        assertEquals(1001, signIn.requestCode);
        assertEquals(shadowOf(login).getNextStartedActivity(), signIn.intent);

        // The expiry is one hour past now in epoch seconds: for example, 1,000,000 s now gives
        // "1003600".
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject()
                .put("id", "g" + id).put("email", id + "@gmail.test").put("displayName", "Grace Hop")
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", "obf" + id).put("grantedScopes", new org.json.JSONArray().put("email"))
                .toString());
        login.onActivityResult(1001, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        Intent required = requiredInfoOpenedBy(login);
        assertEquals(id + "@gmail.test", required.getStringExtra("email"));
        assertEquals("google", MyApp.prefUtill.getLoginType());
        // The display name "Grace Hop" must end up saved with the first name "Grace".
        assertEquals("Grace", MyApp.prefUtill.getFirstName());
    }

    @Test
    public void facebookSignInLogsInWithTheProfileFacebookHandsBack() throws Exception {
        backend();
        String id = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.rl_facebook_login));
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        // Drains the plain started-activity queue, as in the Google test.
        assertEquals(shadowOf(login).getNextStartedActivity(), facebook.intent);

        // Set before onActivityResult so the shadow has this profile when the activity asks for
        // it; the field is static, so it stays set after this test.
        ShadowMeRequest.me = new JSONObject().put("id", "fb" + id).put("name", "Frank Book").put("email", id + "@fb.test");
        // Reuses whatever request code the click chose, so the test does not depend on its value.
        login.onActivityResult(facebook.requestCode, Activity.RESULT_OK, FacebookLoginResult.accepted("fb" + id));

        Intent required = requiredInfoOpenedBy(login);
        assertEquals(id + "@fb.test", required.getStringExtra("email"));
        assertEquals("facebook", MyApp.prefUtill.getLoginType());
        // "Frank Book" must be saved with the first name "Frank".
        assertEquals("Frank", MyApp.prefUtill.getFirstName());
    }
}
