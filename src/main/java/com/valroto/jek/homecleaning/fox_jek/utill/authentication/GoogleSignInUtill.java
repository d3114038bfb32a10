/*
 * Wraps Google sign-in. googleSignInClick builds a client that asks for the user's email and opens
 * the sign-in screen with request code GOOGLE_SIGNIN_RESULT. The host activity passes the returned
 * Intent to onActivityResult, which extracts the account and, if there is one, sends it to the
 * backend through LoginApiUtill with the stored progress layout. googleSignOut signs out through a
 * newly built client with the same options.
 */
package com.valroto.jek.homecleaning.fox_jek.utill.authentication;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.apiUtills.LoginApiUtill;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleSignInUtill {
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * The host activity should match this code before forwarding its result, since
     * onActivityResult here does not check it.
     */
    public static final int GOOGLE_SIGNIN_RESULT = 1001;
    private RelativeLayout rlProgressBar;
    private static final String TAG = "===google";
    /**
     * Static, so every instance shares the activity from the most recent constructor call;
     * handleSignInResult uses this one, not the activity passed to googleSignInClick.
     */
    private static Activity activity;

    public GoogleSignInUtill(Activity activity, RelativeLayout rlProgressBarFull) {
        this.rlProgressBar = rlProgressBarFull;
        this.activity = activity;

    }

    /**
     * Sets no progress layout, so rlProgressBar stays null for this instance.
     */
    public GoogleSignInUtill(Activity activity) {
        this.activity = activity;
    }


    /**
     * A new client is built on each call; both callers use the same options (default sign-in plus
     * email), so sign-in and sign-out work on the same setup.
     */
    private static GoogleSignInClient getGoogleSignInClient(Activity activity) {
        Log.d(TAG, "googleSignInSetup: ");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        return GoogleSignIn.getClient(activity, gso);


    }

    public void googleSignInClick(Activity activity) {
        Log.d(TAG, "googleSignInClick: ");
        Intent intent = getGoogleSignInClient(activity).getSignInIntent();
        activity.startActivityForResult(intent, GOOGLE_SIGNIN_RESULT);
    }

    /**
     * The request and result codes are ignored; the outcome is read only from the Intent.
     */
    public void onActivityResult(int request, int result, Intent data) {
        Log.d(TAG, "onActivityResult: ");
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleSignInResult(task);

    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in did not succeed, and that case is only
            // logged, with no message to the user.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                Log.d(TAG, "handleSignInResult: email===" + account.getEmail() + " name===" + account.getDisplayName());
                Log.d(TAG, "handleSignInResult: if");
                new LoginApiUtill(activity, account, rlProgressBar).callLoginApi();

            } else {
                Log.d(TAG, "handleSignInResult: else");
                CommonUtill.snackbarToast(rlProgressBar, activity.getString(R.string.try_again));
            }

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.d(TAG, "signInResult:failed code=" + e.getStatusCode() + " e===" + e);
        }
    }

    public static void googleSignOut(Activity activity) {
        // Completion of sign-out is only logged; the caller gets no callback.
        getGoogleSignInClient(activity).signOut()
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.d(TAG, "onComplete: "+task.toString());
                    }
                });
    }

}
