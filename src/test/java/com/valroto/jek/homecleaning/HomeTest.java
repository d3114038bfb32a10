/*
 * Robolectric tests for what a logged-in user reaches from the service-provider home: startup
 * routing, the sub-category list, drawer navigation, logout and re-login, the one-time demo
 * notice, the device token published to Firebase, and the language and currency preferences. Each
 * test first sets up a session through the shared support helpers. It then drives activities built
 * by Robolectric and reads the screens they start through their shadows. Asynchronous loads are
 * awaited with idleUntil, while timed main-looper advances are used where the screen itself
 * schedules something after a delay. The preference test ends by checking the server side directly
 * through the Retrofit client.
 */
package com.valroto.jek.homecleaning;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.valroto.jek.homecleaning.fox_jek.activity.ChangePasswordActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ChatHistoryActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.EditProfileActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.EmergencyContactActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.HelpAndSupportActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.InviteFriendActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.LoginSignupNevigateActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ManageCardActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OrderActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SelectLanguageAndCurrency;
import com.valroto.jek.homecleaning.fox_jek.activity.ServiceProviderHomeActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SplashActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.WalletActivity;
import com.valroto.jek.homecleaning.service_provider.activity.Sp_AvailableProvidersActivity;
import com.valroto.jek.homecleaning.service_provider.activity.Sp_HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.logIn;
import static com.valroto.jek.homecleaning.AppTestSupport.loggedInUser;
import static com.valroto.jek.homecleaning.AppTestSupport.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Builds and resumes the home activity, then waits until its category list has at least one
     * row, so callers can read rows without a wait of their own.
     */
    private static ServiceProviderHomeActivity home() {
        ServiceProviderHomeActivity home = Robolectric.buildActivity(ServiceProviderHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.sp_rv_cate_home);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return home;
    }

    /**
     * Finds the row at position through the support helpers and returns the text of the view with
     * the given id inside it.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return AppTestSupport.text(AppTestSupport.row(list, position), id);
    }

    @Test
    public void loggedInStartOpensHomeWithTheSubCategoriesAndTheUsersName() throws Exception {
        // The session must exist before the splash starts, because the splash picks its next
        // screen from it; with a stored login it goes straight to the home activity.
        loggedInUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ServiceProviderHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        ServiceProviderHomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.sp_rv_cate_home);
        // Four sub-categories are expected, with "Kitchen cleaning" first, and the drawer shows
        // the account's name with the change-password entry visible for this login.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Kitchen cleaning", rowText(list, 0, R.id.sp_tv_cate_name_home));
        assertEquals("Ada Clean", ((TextView) home.findViewById(R.id.tv_drawer_profileName)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_nav_change_pass).getVisibility());

        // Tapping the second row (position 1) must open the provider list carrying that row's
        // category id, which the test expects to be 102.
        AppTestSupport.tap(list, 1, R.id.sp_tv_cate_name_home);
        Intent providers = shadowOf(home).getNextStartedActivity();
        assertEquals(Sp_AvailableProvidersActivity.class.getName(), providers.getComponent().getClassName());
        assertEquals(102, providers.getIntExtra("keySpCateId", 0));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        loggedInUser();
        ServiceProviderHomeActivity home = home();
        // The two arrays are paired by index, so entries[i] must open screens[i]; adding a drawer
        // entry means adding its screen at the same position in both.
        int[] entries = {R.id.ll_nav_my_profile, R.id.ll_nav_order_history, R.id.ll_nav_live_chat, R.id.ll_nav_wallet,
                R.id.ll_nav_support, R.id.ll_nav_pref, R.id.ll_nav_manage_card, R.id.ll_nav_change_pass,
                R.id.ll_nav_emergency_contact, R.id.ll_nav_invite_friend};
        Class<?>[] screens = {EditProfileActivity.class, OrderActivity.class, ChatHistoryActivity.class, WalletActivity.class,
                HelpAndSupportActivity.class, SelectLanguageAndCurrency.class, ManageCardActivity.class,
                ChangePasswordActivity.class, EmergencyContactActivity.class, InviteFriendActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // getNextStartedActivity also removes the intent from the shadow's queue, so each pass
            // of the loop reads only the screen opened by its own click.
            click(home.findViewById(entries[i]));
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the preferences entry passes isTrue as true; for every other entry the extra
            // must be absent or false, since getBooleanExtra falls back to false.
            assertEquals(entries[i] == R.id.ll_nav_pref, opened.getBooleanExtra("isTrue", false));
        }
    }

    @Test
    public void logoutAsksFirstReturnsToTheChooserAndTheNextLoginListsTheSameHome() throws Exception {
        String phone = loggedInUser().getContactNumber();
        ServiceProviderHomeActivity home = home();
        // Advancing the main looper one second lets the delayed demo notice appear, and dismissing
        // it makes the next getLatestDialog call return the logout confirmation instead of the
        // notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().dismiss();
        click(home.findViewById(R.id.ll_nav_logout));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // While the confirmation is only showing, the session must still be in place.
        assertTrue(com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill.isLoggedIn());

        // Confirming with the left button sends the user to the login/sign-up chooser and clears
        // the logged-in state.
        click(ask.findViewById(R.id.btn_left_simple_dialog));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginSignupNevigateActivity.class.getName(), chooser.getComponent().getClassName());
        assertFalse(com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill.isLoggedIn());

        // Logs back in with the same phone, using "secret1" and "+91", which this test relies on
        // being the credentials of the account from loggedInUser.
        LoginActivity login = logIn(phone, "secret1", "+91");
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ServiceProviderHomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Resetting ShadowDialog forgets earlier dialogs, so the null check after a two-second
        // wait proves the demo notice stays hidden on the home opened after re-login.
        ShadowDialog.reset();
        assertEquals("Kitchen cleaning", rowText(home().findViewById(R.id.sp_rv_cate_home), 0, R.id.sp_tv_cate_name_home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void demoNoticeShowsOnceASecondAfterHomeOpens() throws Exception {
        loggedInUser();
        // recreate rebuilds the activity after setup and get returns the new instance, so the
        // context check below ties the notice to the recreated screen.
        ServiceProviderHomeActivity home = Robolectric.buildActivity(ServiceProviderHomeActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The dialog's context wraps the activity, so its base context is what is compared with
        // the home instance.
        assertEquals(home, ((ContextWrapper) notice.getContext()).getBaseContext());
        // Showing the notice sets the stored flag that the second home below honours.
        assertTrue(MyApp.prefUtill.getIsDemoDialogOpen());
        notice.dismiss();

        // After the reset, a second home left idle for two seconds must show no dialog at all,
        // which is how the once-only behaviour is checked.
        ShadowDialog.reset();
        home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homePublishesTheDeviceTokenUnderTheUsersChatEntry() throws Exception {
        int userId = loggedInUser().getUserId();
        home();
        // The AtomicReference carries the value out of the Firebase callback; onCancelled leaves
        // it null, so a failed read keeps idleUntil waiting.
        AtomicReference<Object> token = new AtomicReference<>();
        // Reads the path chat/users/u_<userId>/fcm_token once; for user 7 that is
        // chat/users/u_7/fcm_token.
        FirebaseDatabase.getInstance().getReference().child("chat").child("users").child("u_" + userId).child("fcm_token")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        token.set(dataSnapshot.getValue());
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        idleUntil(() -> token.get() != null);
        // The published value must equal the token stored in preferences and must begin with
        // "fcm-".
        assertEquals(MyApp.prefUtill.getFirebaseDeviceToken(), token.get());
        assertTrue(token.get().toString().startsWith("fcm-"));
    }

    @Test
    public void categoryScreenListsTheSameSubCategories() throws Exception {
        loggedInUser();
        // The category screen reads the chosen category name from preferences, so it is set before
        // the activity is built.
        MyApp.prefUtill.setSelectedServiceCateName("Home cleaning");
        Sp_HomeActivity screen = Robolectric.buildActivity(Sp_HomeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.sp_rv_cate_home);
        // Unlike home(), this wait tolerates a null adapter, since this screen may attach its
        // adapter only after loading.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        // The same four rows as on home are expected, with "Deep home cleaning" at position 2, and
        // the shimmer placeholder must be gone once data has arrived.
        assertEquals("Deep home cleaning", rowText(list, 2, R.id.sp_tv_cate_name_home));
        assertEquals(View.GONE, screen.findViewById(R.id.shimmer_view).getVisibility());
        // getActivityInfo throws NameNotFoundException for an activity missing from the manifest,
        // so this asserts that the screen is declared.
        assertNotNull(screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0));
    }

    @Test
    public void preferencesSaveTheChoiceAndSendItToTheServer() throws Exception {
        com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo account = loggedInUser();
        // A stored country code of GB makes the country spinner preselect "United Kingdom (+44)",
        // while the currency spinner is expected to start on "US Dollar (USD)".
        MyApp.prefUtill.setSelectedCountryCodeNm("GB");
        // isTrue is the extra the drawer's preferences entry sends, and with it the save is
        // expected to lead back to home.
        Intent open = new Intent().putExtra("isTrue", true);
        SelectLanguageAndCurrency screen = Robolectric.buildActivity(SelectLanguageAndCurrency.class, open).setup().get();
        android.widget.Spinner countries = screen.findViewById(R.id.spinner_country);
        android.widget.Spinner currencies = screen.findViewById(R.id.spinner_currency);
        idleUntil(() -> countries.getAdapter() != null && currencies.getAdapter() != null);
        assertEquals("United Kingdom (+44)", countries.getSelectedItem());
        assertEquals("US Dollar (USD)", currencies.getSelectedItem());

        // Picks the second item of each spinner; after saving, preferences are expected to hold
        // currency INR and country code name US, with the app locale's language still "en".
        countries.setSelection(1);
        currencies.setSelection(1);
        click(screen.findViewById(R.id.tv_save_language_currency));
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceProviderHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("INR", MyApp.prefUtill.getSelectedCurrency());
        assertEquals("US", MyApp.prefUtill.getSelectedCountryCodeNm());
        assertEquals("en", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // A direct, synchronous login call checks what the server stored: it must report currency
        // INR and country code "+91".
        com.valroto.jek.homecleaning.fox_jek.pojo.login.LoginPojo again = com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient
                .getApiInterface().callLoginApi("email", "", account.getContactNumber(), "secret1", null, null, 1, null,
                        null, "+91", null).execute().body();
        assertEquals("INR", again.getSelectCurrency());
        assertEquals("+91", again.getSelectCountryCode());
        // Logging in with "+1" for the same number is expected to be refused with the api_msg_101
        // message in a snackbar.
        LoginActivity refused = logIn(account.getContactNumber(), "secret1", "+1");
        idleUntil(() -> snackbarText(refused) != null);
        assertEquals(refused.getString(R.string.api_msg_101), snackbarText(refused));
    }
}
