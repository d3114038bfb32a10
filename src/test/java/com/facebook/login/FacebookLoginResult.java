/*
 * Builds, for tests, the Intent a completed Facebook login would return, holding a token result
 * for the given user id.
 */
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Date;

/**
 * Plays Facebook's login activity in tests: the result intent it hands back after the user
 * accepts, as LoginManager reads it.
 */
public final class FacebookLoginResult {

    private FacebookLoginResult() {
    }

    public static Intent accepted(String userId) {
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                Collections.singleton("email"), DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth-id");
        // The token is named after the user id and grants only the email permission; it is issued
        // now and expires 3_600_000 ms, one hour, later, so it is still valid while a test runs.
        AccessToken token = new AccessToken("fb-token-" + userId, FacebookSdk.getApplicationId(), userId,
                Collections.singleton("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
        // Wraps the request and token as a success result under LoginFragment.RESULT_KEY.
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }
}
