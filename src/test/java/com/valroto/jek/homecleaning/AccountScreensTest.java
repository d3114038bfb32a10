/*
 * Robolectric tests that drive the signed-in user's account screens and the local database, typing
 * into fields and clicking views directly, then checking field errors, snackbars, started intents,
 * stored preferences and fresh calls through RetrofitClient to the server. setUp logs a user in
 * through loggedInUser before each test. Server replies arrive asynchronously, so any step that
 * depends on one polls with idleUntil instead of asserting at once, while checks such as field
 * validation are asserted right after the click.
 */
package com.valroto.jek.homecleaning;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valroto.jek.homecleaning.fox_jek.activity.CardActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ChangePasswordActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.CouponDealsActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.EditProfileActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.EmergencyContactActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.HelpAndSupportActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.InviteFriendActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ManageCardActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SupportDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.TransactionsActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.WalletActivity;
import com.valroto.jek.homecleaning.fox_jek.database.DBHelper;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.loggedInUser;
import static com.valroto.jek.homecleaning.AppTestSupport.row;
import static com.valroto.jek.homecleaning.AppTestSupport.snackbarText;
import static com.valroto.jek.homecleaning.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * The account created in setUp; tests compare screen text and API arguments against its id,
     * token, contact number and referral code.
     */
    private RegisterPojo user;

    @Before
    public void setUp() throws Exception {
        user = loggedInUser();
    }

    /**
     * Replaces the whole text in one step; the card number test appends digit by digit instead.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Returns null when the field has no error, so an assertEquals against a message fails if
     * validation never set one.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Searches the whole window from the decor view, so the id can sit in the toolbar or in any
     * included layout.
     */
    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Grants at the application level, so the screen's permission check passes and no permission
     * prompt comes before the action under test.
     */
    private static void grant(String permission) {
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(permission);
    }

    @Test
    public void editProfileValidatesThenSavesTheReply() {
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The form opens prefilled with the logged-in user's first name.
        assertEquals("Ada", ((EditText) profile.findViewById(R.id.edt_main_editProfile_firstName)).getText().toString());
        type(profile, R.id.edt_main_editProfile_email, "not-an-email");
        click(profile.findViewById(R.id.btn_main_editProfile));
        // The error is already set when the click returns, with no reply awaited.
        assertEquals(profile.getString(R.string.email_not_valid), error(profile, R.id.edt_main_editProfile_email));

        type(profile, R.id.edt_main_editProfile_email, "ada.new@mail.test");
        type(profile, R.id.edt_main_editProfile_firstName, "Adele");
        type(profile, R.id.edt_main_editProfile_emergencyContactNo, "5559999");
        click(profile.findViewById(R.id.btn_main_editProfile));
        // Saving waits for the server, so the test polls until the success snackbar appears before
        // reading preferences.
        idleUntil(() -> profile.getString(R.string.edit_profile_success).equals(snackbarText(profile)));
        // Preferences hold the edited values afterward, so other screens reading them see the
        // change.
        assertEquals("Adele", MyApp.prefUtill.getFirstName());
        assertEquals("ada.new@mail.test", MyApp.prefUtill.getEmail());
        assertEquals("5559999", MyApp.prefUtill.getEmergencyContact());
    }

    @Test
    public void profilePictureFromTheGalleryIsUploadedAndServed() throws Exception {
        // Granted up front so the change-picture click goes straight to the gallery pick intent
        // checked below.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        click(profile.findViewById(R.id.tv_main_editProfile_changePic));
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        // Writes a real 64 by 64 JPEG at quality 90 into the cache directory so the upload has a
        // decodable image file.
        File picture = new File(profile.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns a file Uri as the gallery's result, the case where a path is available.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(profile.findViewById(R.id.btn_main_editProfile));
        // The stored image URL must point under the server's files path, built from BASE_URL by
        // replacing api/ with files/; a base ending in /api/ gives one ending in /files/.
        idleUntil(() -> MyApp.prefUtill.getProfileImg().startsWith(RetrofitClient.BASE_URL.replace("api/", "files/")));

        // Fetching the URL and getting HTTP 200 shows the server stores and serves the uploaded
        // file.
        HttpURLConnection served = (HttpURLConnection) new URL(MyApp.prefUtill.getProfileImg()).openConnection();
        assertEquals(200, served.getResponseCode());
        served.disconnect();

        // A gallery whose provider has no file path for the picture: its content is sent.
        String first = MyApp.prefUtill.getProfileImg();
        Uri content = Uri.parse("content://media/external/images/media/7");
        // This cursor has no rows and no columns: moveToFirst is false, getColumnIndex gives -1
        // and getColumnIndexOrThrow throws, so any lookup of a file path for the Uri finds
        // nothing.
        shadowOf(profile.getContentResolver()).setCursor(content, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public int getColumnIndex(String column) {
                return -1;
            }

            @Override
            public int getColumnIndexOrThrow(String column) {
                throw new IllegalArgumentException(column);
            }

            @Override
            public void close() {
            }
        });
        // The same JPEG bytes are served for the content Uri, so the upload can succeed only by
        // reading the stream through the content resolver.
        shadowOf(profile.getContentResolver()).registerInputStream(content, new java.io.FileInputStream(picture));
        click(profile.findViewById(R.id.tv_main_editProfile_changePic));
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(content));
        click(profile.findViewById(R.id.btn_main_editProfile));
        // A URL different from the first upload shows the second picture replaced it.
        idleUntil(() -> !first.equals(MyApp.prefUtill.getProfileImg()));
    }

    @Test
    public void changePasswordChecksTheFieldsAndTheOldPassword() throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.edt_changePassword_oldPass, "secret1");
        // Five characters, one under the six-character minimum, puts the error on the new-password
        // field.
        type(screen, R.id.edt_changePassword_pass, "short");
        click(screen.findViewById(R.id.btn_changePassword_submit));
        assertEquals(screen.getString(R.string.minimumSixCharacter), error(screen, R.id.edt_changePassword_pass));

        type(screen, R.id.edt_changePassword_oldPass, "wrong-old");
        type(screen, R.id.edt_changePassword_pass, "brand-new");
        type(screen, R.id.edt_changePassword_reEnterPass, "brand-new");
        click(screen.findViewById(R.id.btn_changePassword_submit));
        // A wrong old password passes the local checks and is refused by the server, shown as the
        // api_msg_109 snackbar.
        idleUntil(() -> screen.getString(R.string.api_msg_109).equals(snackbarText(screen)));

        type(screen, R.id.edt_changePassword_oldPass, "secret1");
        click(screen.findViewById(R.id.btn_changePassword_submit));
        // Success is detected by the old-password field being emptied after the reply.
        idleUntil(() -> ((EditText) screen.findViewById(R.id.edt_changePassword_oldPass)).getText().length() == 0);
        // Logging in with the new password through the API returns status 1, showing the server
        // stored it.
        assertEquals(1, RetrofitClient.getApiInterface().callLoginApi("email", "", user.getContactNumber(), "brand-new",
                null, null, 1, null, null, "+91", null).execute().body().getStatus());
    }

    @Test
    public void walletAddsMoneyAndListsTheTransaction() throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Runs main looper tasks posted up to 600 ms ahead, so delayed work queued when the screen
        // opens executes before the balance is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A new user's balance shows as 0.00 USD, two decimals followed by the currency.
        idleUntil(() -> "0.00 USD".equals(shown(wallet, R.id.tv_current_balance_wallet)));

        // Zero and a lone dot both end with invalidAmount on the field as soon as the click
        // returns.
        type(wallet, R.id.edt_amount_wallet, "0");
        click(wallet.findViewById(R.id.rl_add_money_wallet));
        assertEquals(wallet.getString(R.string.invalidAmount), error(wallet, R.id.edt_amount_wallet));
        type(wallet, R.id.edt_amount_wallet, ".");
        click(wallet.findViewById(R.id.rl_add_money_wallet));
        assertEquals(wallet.getString(R.string.invalidAmount), error(wallet, R.id.edt_amount_wallet));

        click(wallet.findViewById(R.id.tv_view_transaction_wallet));
        // The transactions screen is built from the intent the wallet started, so it gets whatever
        // extras the wallet passed.
        TransactionsActivity none = Robolectric.buildActivity(TransactionsActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // With no transactions yet, the empty-state view becomes visible.
        idleUntil(() -> none.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
        // The server still answers status 1 for an empty history, so the empty view reflects an
        // empty list rather than a failed call.
        assertEquals(1, RetrofitClient.getApiInterface().getWalletTransactions(user.getUserId(), user.getAccessToken())
                .execute().body().getStatus());

        type(wallet, R.id.edt_amount_wallet, "25.5");
        click(wallet.findViewById(R.id.rl_add_money_wallet));
        // 25.5 is shown padded to two decimals as 25.50 USD once the top-up reply arrives, and
        // preferences keep the raw 25.5.
        idleUntil(() -> "25.50 USD".equals(shown(wallet, R.id.tv_current_balance_wallet)));
        assertEquals(25.5f, MyApp.prefUtill.getWalletBalace(), 0.001f);

        click(wallet.findViewById(R.id.tv_view_transaction_wallet));
        Intent open = shadowOf(wallet).getNextStartedActivity();
        // The wallet passes its shown balance inside a bundle extra named amounts, under a key
        // also named amounts.
        assertEquals("25.50 USD", open.getBundleExtra("amounts").getString("amounts"));
        TransactionsActivity transactions = Robolectric.buildActivity(TransactionsActivity.class, open).setup().get();
        RecyclerView rows = transactions.findViewById(R.id.rv_main_transactions);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The row formats the same amount differently, dollar sign first and no padding, so 25.5
        // reads $ 25.5.
        assertEquals("$ 25.5", text(row(rows, 0), R.id.tv_main_payment_transaction_amount));
    }

    @Test
    public void cardIsAddedListedAndRemoved() {
        ManageCardActivity cards = Robolectric.buildActivity(ManageCardActivity.class).setup().get();
        // Waits for the first card load to end, shown by the full-screen progress bar hiding,
        // before tapping add.
        idleUntil(() -> cards.findViewById(R.id.rl_progressbar_full).getVisibility() == View.GONE);
        click(cards.findViewById(R.id.btn_AddCard));
        ActivityController<CardActivity> screen = Robolectric.buildActivity(CardActivity.class, shadowOf(cards).getNextStartedActivity()).setup();
        CardActivity add = screen.get();

        type(add, R.id.tiedt_cardHolderName, "Ada Clean");
        EditText number = add.findViewById(R.id.tiedt_cardNumber);
        // Digits are appended one at a time, as typing would, and the field groups them in fours:
        // 16 digits read 4111 1111 1111 1111.
        for (char digit : "4111111111111111".toCharArray())
            number.append(String.valueOf(digit));
        assertEquals("4111 1111 1111 1111", ((EditText) add.findViewById(R.id.tiedt_cardNumber)).getText().toString());
        type(add, R.id.tiedt_cardCVV, "123");
        click(add.findViewById(R.id.btn_paymentAddCard));
        // With no expiry chosen, submit puts select_card_date on the TextInputLayout's error, not
        // the EditText's.
        assertEquals(add.getString(R.string.select_card_date),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) add.findViewById(R.id.til_cardExpireDate)).getError()));

        click(add.findViewById(R.id.tiedt_cardExpireDate));
        android.app.DatePickerDialog month = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is zero-based, so March 2031 is picked and the field shows 2031-03.
        month.updateDate(2031, 2, 1);
        click(month.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2031-03", ((EditText) add.findViewById(R.id.tiedt_cardExpireDate)).getText().toString());
        // Recreating the activity, as on rotation, and then saving from the new instance checks
        // that the entered card details survive recreation.
        CardActivity turned = screen.recreate().get();
        click(turned.findViewById(R.id.btn_paymentAddCard));
        // The screen finishes itself once the card is saved.
        idleUntil(turned::isFinishing);

        // A fresh ManageCardActivity loads the list again, so the new card must come back from the
        // server rather than from the earlier screen.
        ManageCardActivity listed = Robolectric.buildActivity(ManageCardActivity.class).setup().get();
        RecyclerView list = listed.findViewById(R.id.rv_manageCardView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Ada Clean", text(row(list, 0), R.id.tv_cardHolderName));
        // Only the last four digits stay visible; the other twelve become three groups of XXXX.
        assertEquals("XXXX XXXX XXXX 1111", text(row(list, 0), R.id.tv_cardNumber));

        // Remove asks for confirmation first; its right button confirms, and the row goes once the
        // reply is handled.
        click(row(list, 0).findViewById(R.id.tv_cardRemove));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_right_simple_dialog));
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void supportPagesOpenTheirDetail() {
        HelpAndSupportActivity support = Robolectric.buildActivity(HelpAndSupportActivity.class).setup().get();
        RecyclerView pages = support.findViewById(R.id.rv_support);
        // Waits for the three support pages to load; row 1, the second, is the terms page.
        idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        assertEquals("Terms and conditions", text(row(pages, 1), R.id.tv_supportItem));
        row(pages, 1).performClick();
        Intent detail = shadowOf(support).getNextStartedActivity();
        // Tapping a row starts SupportDetailActivity by explicit class.
        assertEquals(SupportDetailActivity.class.getName(), detail.getComponent().getClassName());
        SupportDetailActivity page = Robolectric.buildActivity(SupportDetailActivity.class, detail).setup().get();
        // The detail screen takes its toolbar title from the page, and the page body travels in
        // the pageDetail extra.
        assertEquals("Terms and conditions", shown(page, R.id.tv_toolbar_title));
        assertTrue(detail.getStringExtra("pageDetail").contains("cancelled until the provider accepts"));
    }

    @Test
    public void panicButtonCallsTheEmergencyNumberOrSaysThereIsNone() {
        // CALL_PHONE is granted so the panic button can start a direct call intent.
        grant(Manifest.permission.CALL_PHONE);
        EmergencyContactActivity none = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        click(none.findViewById(R.id.ll_emergency_panic_call));
        // The fresh user has no emergency contact, so the button only shows the noContacAdded
        // snackbar.
        assertEquals(none.getString(R.string.noContacAdded), snackbarText(none));

        MyApp.prefUtill.setEmergencyContact("5550100");
        // A new screen is built after storing the number, and it shows the stored value with a
        // Mobile : prefix.
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        assertEquals("Mobile : 5550100", shown(screen, R.id.tv_emergency_contactNo));
        click(screen.findViewById(R.id.ll_emergency_panic_call));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes straight to the stored number as a tel: Uri with ACTION_CALL, not a dialer
        // action.
        assertEquals("tel:5550100", call.getData().toString());
    }

    @Test
    public void inviteSharesTheReferralCode() {
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The referral code is shown with a # in front.
        assertEquals("#" + user.getReferralCode(), shown(invite, R.id.tv_main_inviteFriend_referralCode));
        click(invite.findViewById(R.id.btn_main_invite));
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser; the inner one sits in EXTRA_INTENT and its
        // text starts with the code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Use my code " + user.getReferralCode() + " as your"));
    }

    @Test
    public void couponDealsShowTheSevenDealsInTwoColumns() throws Exception {
        CouponDealsActivity deals = Robolectric.buildActivity(CouponDealsActivity.class).setup().get();
        RecyclerView grid = deals.findViewById(R.id.rv_deals);
        // Counted right after setup with no idling, so all seven deals are in the adapter as soon
        // as setup returns.
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest, so this line fails the test in that case.
        deals.getPackageManager().getActivityInfo(deals.getComponentName(), 0);
    }

    @Test
    public void searchedPlacesAreStoredOnceAndTheCartIsCleared() {
        DBHelper db = new DBHelper(ApplicationProvider.getApplicationContext());
        // The same place is inserted twice with identical values, and the table keeps a single
        // row.
        db.insertSearchLocationData("Times Square", "Manhattan", 40.758, -73.9855);
        db.insertSearchLocationData("Times Square", "Manhattan", 40.758, -73.9855);
        try (Cursor places = db.getReadableDatabase().rawQuery("SELECT * FROM recentLocation", null)) {
            assertEquals(1, places.getCount());
        }
        // Clearing the cart leaves dsCartTable with no rows, so moveToFirst is false.
        db.dsClearCartTable();
        assertFalse(db.getReadableDatabase().rawQuery("SELECT * FROM dsCartTable", null).moveToFirst());
    }
}
