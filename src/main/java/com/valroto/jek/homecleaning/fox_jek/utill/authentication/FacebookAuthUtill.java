/*
 * Runs the Facebook login flow. facebookAuthSetup logs out any earlier session, starts a login
 * asking for the "email" read permission and registers a callback on the login button. The host
 * activity must forward its onActivityResult here so the shared static CallbackManager can deliver
 * the result. On success the access token drives a Graph "me" request for id, name and email, and
 * the returned JSON goes to a new LoginApiUtill, which sends the backend login.
 */
package com.valroto.jek.homecleaning.fox_jek.utill.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.apiUtills.LoginApiUtill;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookAuthUtill {
    /**
     * Static, so each facebookAuthSetup call replaces it for all instances; onActivityResult uses
     * whichever one was created last, and setup must have run before that method is called.
     */
    public static CallbackManager callbackManager;
    private Activity activity;
    private RelativeLayout rlProgressBarFull;
    private static final String TAG = "===fbUtill";
    LoginButton loginButton;

    public FacebookAuthUtill(Activity activity, LoginButton loginButton, RelativeLayout rlProgressBarFull) {
        this.rlProgressBarFull = rlProgressBarFull;
        this.activity = activity;
        this.loginButton=loginButton;
    }
    public void facebookAuthSetup() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager=LoginManager.getInstance();
        if (loginManager != null) {
            // Logging out first clears any current Facebook session, so the login below starts
            // fresh.
            loginManager.logOut();
            // Starts the login at once, so calling setup opens the Facebook dialog without a
            // button press.
            loginManager.logInWithReadPermissions(activity, Arrays.asList("email"));
            loginButton.setReadPermissions(Arrays.asList("email"));
            loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    AccessToken accessToken = loginResult.getAccessToken();
                    getFacebookUserData(accessToken,activity);
                    Log.d(TAG, "onSuccess: "+loginResult.getAccessToken().getUserId());

                }
                // Cancel and error are only logged; the progress layout is not touched and the
                // user sees no message.
                @Override
                public void onCancel() {
                    Log.d(TAG, "onCancel: ");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.d(TAG, "onError: " + exception.getMessage());
                }
            });

        }


    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        callbackManager.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: code::"+requestCode);

    }

    private void getFacebookUserData(AccessToken accessToken,Activity activity) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject fbJsonObject, GraphResponse response) {
                        // A null object means the Graph request returned no user data, so the user
                        // is asked to try again.
                        if (fbJsonObject != null) {
                            Log.d(TAG, "onCompleted: ");
                            new LoginApiUtill(activity,fbJsonObject,rlProgressBarFull).callLoginApi();
                        } else {
                            CommonUtill.snackbarToast(rlProgressBarFull,activity.getString(R.string.try_again));
                        }

                    }
                });
        Bundle parameters = new Bundle();
        // Only these three fields are requested, and they are the keys LoginApiUtill reads.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Runs in the background; onCompleted is called later, after this method has returned.
        request.executeAsync();
        Log.d(TAG, "getFacebookData: ");
    }


    /**
     * Ends only the Facebook session; it clears no backend or preference state.
     */
    public static void fbLogout(){
        LoginManager.getInstance().logOut();
    }
}
