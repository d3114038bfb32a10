/*
 * Checks the app's first screens under Robolectric: the splash's delayed hand-off to
 * LoginSignupNevigateActivity, its offline dialog with retry and cancel, and the chooser's login
 * and sign-up buttons. Time is driven by idling the main looper for set durations, so delays
 * elapse without real waiting. Started activities are read from Robolectric's shadow queue, where
 * each get removes the intent it returns.
 */
package com.valroto.jek.homecleaning;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.valroto.jek.homecleaning.fox_jek.activity.LoginActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginSignupNevigateActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SignUpActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresTheServiceAndOpensTheChooserAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.rl_main_splash));
        // The splash stores service category 19 as soon as it is set up, before any delay runs.
        assertEquals(19, MyApp.prefUtill.getSelectedServiceCateId());

        // 1400 ms of looper time starts nothing, and 200 ms more (1600 ms in all) starts the
        // chooser, so the splash delay is over 1400 ms and at most 1600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginSignupNevigateActivity.class.getName(), next.getComponent().getClassName());
        // The flag must be set, so that the chooser starts in a cleared task and back does not
        // return to the splash.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void offlineSplashOffersRetryAndCancel() {
        // A disconnected Wi-Fi network is made the active one before setup, so the splash's
        // connectivity check sees no connection.
        ConnectivityManager manager = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(offline);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // getLatestDialog returns the last dialog shown anywhere; the cast assumes the splash
        // shows an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.tv_simple_dialog_title);
        // The title is compared with the string resource, not with literal text.
        assertEquals(controller.get().getString(R.string.internet_conn_lost_title), title.getText().toString());

        // Retry while still offline checks again and shows the dialog again.
        click(dialog.findViewById(R.id.btn_right_simple_dialog));
        assertTrue(dialog.isShowing());

        // The left button cancels, which must finish the splash.
        click(dialog.findViewById(R.id.btn_left_simple_dialog));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void chooserOpensLoginAndSignUp() {
        LoginSignupNevigateActivity chooser = Robolectric.buildActivity(LoginSignupNevigateActivity.class).setup().get();
        click(chooser.findViewById(R.id.btn_login_sign_up_login));
        // getNextStartedActivity removes the login intent, so the second assert sees only the
        // sign-up intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        // One second of looper time passes between the two clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(chooser.findViewById(R.id.btn_login_sign_up_signUP));
        assertEquals(SignUpActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
