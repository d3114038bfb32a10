package com.valroto.jek.homecleaning;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginActivity;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once on the port the app names, and waits for the app's network
 * callbacks, which Retrofit posts to the (paused) main looper.
 */
public final class AppTestSupport {

    private static BackendServer backend;
    private static final AtomicInteger phones = new AtomicInteger(5550000);

    private AppTestSupport() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(BackendServer.PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not met in time");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks a view, then runs what the click posted: ButterKnife's click listeners ignore clicks
     * until their posted re-enable has run.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.valueOf(phones.incrementAndGet());
    }

    /**
     * Registers an account through the app's API and verifies its phone with the OTP that the
     * stand-in sent, as the sign-up screens do.
     */
    public static RegisterPojo registerVerifiedUser(String phone, String countryCode, String password) throws IOException {
        backend();
        RegisterPojo account = RetrofitClient.getApiInterface().callRegisterApi("Ada", "Clean", phone + "@mail.test",
                password, phone, "token-" + phone, 1, "en", countryCode, "USD").execute().body();
        RetrofitClient.getApiInterface().callVerifyOtpApi(account.getUserId(), account.getAccessToken(),
                backend.otpSentTo(phone)).execute();
        return account;
    }

    /** A verified account, stored on the device as a login stores it. */
    public static RegisterPojo loggedInUser() throws IOException {
        RegisterPojo account = registerVerifiedUser(newPhone(), "+91", "secret1");
        CommonUtill.saveAccount(account.getUserId(), account.getAccessToken(), account.getLoginType(),
                account.getFirstName(), account.getLastName(), account.getEmail(), account.getContactNumber(), "",
                account.getProfileImage(), account.getReferralCode(), account.getSelectLanguage(),
                account.getSelectCountryCode(), account.getSelectCurrency());
        MyApp.prefUtill.setSelectedServiceCateId(19);
        return account;
    }

    /** Logs in on the login screen: picks the dial code ("+91"), types phone and password, taps Login. */
    public static LoginActivity logIn(String phone, String password, String dialCode) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CountryCodePicker) login.findViewById(R.id.ccp_login)).setCountryForPhoneCode(Integer.parseInt(dialCode.substring(1)));
        ((EditText) login.findViewById(R.id.edt_email_login)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pass_login)).setText(password);
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    /** A list row's view, after laying the list out as a tall screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A finger tap on the centre of a row's view: the touch goes to the list, as the screen hands it
     * on, and reaches whatever in the row takes it.
     */
    public static void tap(RecyclerView list, int position, int id) {
        View target = row(list, position).findViewById(id);
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View view = target; view != list; view = (View) view.getParent()) {
            x += view.getLeft();
            y += view.getTop();
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The text of the snackbar that the screen shows, or null. Snackbars queue behind the one
     * showing, which slides out first: time moves on by the length of that animation.
     */
    public static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
