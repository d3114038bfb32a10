package com.valroto.jek.homecleaning;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.model.LatLng;
import com.valroto.jek.homecleaning.fox_jek.activity.AddLocationActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OnDemandOrderDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.service_provider.activity.Sp_AvailableProvidersActivity;
import com.valroto.jek.homecleaning.service_provider.activity.Sp_ConfirmOrderActivity;
import com.valroto.jek.homecleaning.service_provider.activity.Sp_SelectPackageActivity;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.OrderDetailPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.loggedInUser;
import static com.valroto.jek.homecleaning.AppTestSupport.row;
import static com.valroto.jek.homecleaning.AppTestSupport.snackbarText;
import static com.valroto.jek.homecleaning.AppTestSupport.tap;
import static com.valroto.jek.homecleaning.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private RegisterPojo user;

    /**
     * Each test starts as a fresh verified and logged-in user, with service category 19 already
     * chosen by loggedInUser. The category's name and icon are set here because the booking
     * screens show them.
     */
    @Before
    public void setUp() throws Exception {
        user = loggedInUser();
        MyApp.prefUtill.setSelectedServiceCateName("Home cleaning");
        MyApp.prefUtill.setSelectedServiceCateIcon("http://127.0.0.1:8089/files/none.png");
    }

    /** The device is near Times Square, and the app may read its position. */
    private static void grantLocationNearTimesSquare() {
        // Without both location permissions granted on the application, the providers screen asks
        // for them instead of reading the position (see
        // refusedLocationPermissionShowsTheSettingsDialog).
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7590);
        here.setLongitude(-73.9845);
        here.setTime(System.currentTimeMillis());
        // The GPS provider must be enabled before the simulated fix is pushed, or the location
        // would not be delivered as that provider's last known position.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    private static Intent next(Activity activity) {
        // Peeks first so waiting does not consume the Intent, then takes it with
        // getNextStartedActivity. A second call therefore returns the next screen started, not the
        // same one.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView listed(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits for at least one item, so it cannot be used for a list that is expected to stay
        // empty; proceedWithoutAPackage... waits only for the adapter in that case.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Builds the providers screen for the sub-category id passed as the int extra keySpCateId,
     * taken through create, start and resume by setup().
     */
    private Sp_AvailableProvidersActivity providers(int subCategoryId) {
        return Robolectric.buildActivity(Sp_AvailableProvidersActivity.class,
                new Intent().putExtra("keySpCateId", subCategoryId)).setup().get();
    }

    @Test
    public void bookingGoesFromASubCategoryToAPlacedOrder() throws Exception {
        grantLocationNearTimesSquare();
        Sp_AvailableProvidersActivity providers = providers(101);
        RecyclerView providerList = listed(providers, R.id.sp_rv_available_providers);
        assertEquals(2, providerList.getAdapter().getItemCount());
        assertEquals("Sparkle Crew", text(row(providerList, 0), R.id.sp_tv_provider_name_SP));
        assertEquals("0.1 km", text(row(providerList, 0), R.id.sp_tv_distance_AP));
        assertEquals("Kitchen basic", text(row(providerList, 0), R.id.sp_tv_pkg_1_name_AP));
        RecyclerView.ViewHolder nearest = providerList.findViewHolderForAdapterPosition(0);
        // Rebinding the position-0 holder with the second provider's item checks recycling: the
        // third package name and the more-packages label must end up hidden for that row.
        providerList.getAdapter().bindViewHolder(nearest, 1);
        assertFalse(nearest.itemView.findViewById(R.id.sp_tv_pkg_3_name_AP).isShown());
        assertFalse(nearest.itemView.findViewById(R.id.sp_tv_more_pkg_AP).isShown());

        // A real touch on the list, not performClick, so it passes through the RecyclerView's own
        // touch handling to reach the row.
        tap(providerList, 0, R.id.sp_tv_provider_name_SP);
        Sp_SelectPackageActivity packages = Robolectric.buildActivity(Sp_SelectPackageActivity.class, next(providers)).setup().get();
        RecyclerView packageList = listed(packages, R.id.sp_rv_select_pkg);
        assertEquals("Kitchen basic", text(row(packageList, 0), R.id.sp_tv_provider_pkg_name_SP));
        // Selecting the package sets its count to 1 and one plus makes it 2, shown zero-padded as
        // "02".
        click(row(packageList, 0).findViewById(R.id.sp_tv_select_provider_pkg_SP));
        click(row(packageList, 0).findViewById(R.id.sp_iv_plus_cate_provider_pkg_SP));
        assertEquals("02", text(row(packageList, 0), R.id.sp_tv_provider_selected_pkg_count_SP));

        click(packages.findViewById(R.id.sp_btn_proceed));
        // Proceed opens the address dialog as the latest dialog; flat number and landmark are
        // typed before confirming.
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.edt_location_field_flat_no)).setText("12B");
        ((EditText) address.findViewById(R.id.edt_location_field_landmark)).setText("Near the theatre");
        click(address.findViewById(R.id.tv_simple_dialog_positive));
        // The confirmed address is stored as JSON in preferences; only the flat_no key is checked
        // here.
        assertTrue(MyApp.prefUtill.getDeliveryAddress().contains("\"flat_no\":\"12B\""));

        Sp_ConfirmOrderActivity confirm = Robolectric.buildActivity(Sp_ConfirmOrderActivity.class, next(packages)).setup().get();
        listed(confirm, R.id.sp_rv_Order_detail_CYO);
        // The total to pay is 2.50 above the 50.00 subtotal (50.00 + 2.50 = 52.50); the same 52.5
        // is read back at the end of the test.
        assertEquals("50.00 USD", text(confirm.getWindow().getDecorView(), R.id.sp_tv_subTotal_value_CYO));
        assertEquals("52.50 USD", text(confirm.getWindow().getDecorView(), R.id.sp_tv_toPay_value_CYO));

        click(confirm.findViewById(R.id.sp_tv_book_now_SP));
        // Book now shows a second dialog asynchronously, so the test waits until the latest dialog
        // is no longer the address one, then confirms with its right button.
        idleUntil(() -> ShadowDialog.getLatestDialog() != address);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_simple_dialog));
        Intent detail = next(confirm);
        assertEquals(OnDemandOrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The order id travels in the detail Intent as keySpOrderId. Reading the order back checks
        // what the backend stored, not just what the screen showed.
        OrderDetailPojo order = RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(user.getUserId(),
                user.getAccessToken(), detail.getIntExtra("keySpOrderId", 0)).execute().body();
        assertEquals(1, order.getStatus());
        assertEquals(52.5, order.getTotalPay(), 0.001);
        assertEquals(2, order.getPackageList().get(0).getNumOfItems());
        assertEquals("12B", order.getFlatNo());
        assertEquals(1, order.getOrderPaymentType());
        assertEquals(0, order.getOrderPaymentStatus());
    }

    @Test
    public void refusedLocationPermissionShowsTheSettingsDialog() {
        Sp_AvailableProvidersActivity providers = providers(101);
        // Without granted location permissions the screen requests them on start, with request
        // code 1001; the test then answers that request as denied.
        assertNotNull(shadowOf(providers).getLastRequestedPermission());
        assertEquals(1001, shadowOf(providers).getLastRequestedPermission().requestCode);
        providers.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(providers.getString(R.string.permission_required), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void pickingAPlaceReturnsItsCoordinates() {
        AddLocationActivity picker = Robolectric.buildActivity(AddLocationActivity.class).setup().get();
        // The condition already holds, so this only runs the main looper once, through the final
        // idle in idleUntil.
        idleUntil(() -> true);
        EditText search = picker.findViewById(R.id.edt_addLocationRider_search);
        search.setText("Williams");
        RecyclerView places = listed(picker, R.id.rv_addLocationRider_Places);
        assertEquals("Williamsburg, Brooklyn, New York, USA", text(row(places, 0), R.id.item_txtPlaceName));

        row(places, 0).performClick();
        // Confirm is clicked again on every pass until the result is RESULT_OK and carries a
        // latitude above 40 (Williamsburg is at 40.7081). This lets the place's coordinates arrive
        // from the background before the result is accepted.
        idleUntil(() -> {
            click(picker.findViewById(R.id.btn_AddLocationRider_ConfirmPlace));
            return shadowOf(picker).getResultCode() == Activity.RESULT_OK
                    && ((LatLng) shadowOf(picker).getResultIntent().getParcelableExtra("lat_long")).latitude > 40;
        });
        Intent result = shadowOf(picker).getResultIntent();
        LatLng picked = result.getParcelableExtra("lat_long");
        assertEquals(40.7081, picked.latitude, 1e-6);
        assertEquals(-73.9571, picked.longitude, 1e-6);
        assertTrue(result.getStringExtra("current_place").startsWith("Williamsburg"));
    }

    @Test
    public void proceedWithoutAPackageAndPlusPastTheMaximumAreRefused() {
        Sp_SelectPackageActivity none = Robolectric.buildActivity(Sp_SelectPackageActivity.class,
                new Intent().putExtra("keySpProviderId", 503)).setup().get();
        RecyclerView emptyList = none.findViewById(R.id.sp_rv_select_pkg);
        idleUntil(() -> emptyList.getAdapter() != null);
        assertEquals(0, emptyList.getAdapter().getItemCount());
        assertTrue(emptyList.isShown());

        Sp_SelectPackageActivity packages = Robolectric.buildActivity(Sp_SelectPackageActivity.class,
                new Intent().putExtra("keySpProviderId", 501).putExtra("latLng", new LatLng(40.75, -73.98))).setup().get();
        RecyclerView packageList = listed(packages, R.id.sp_rv_select_pkg);
        // Proceeding with nothing selected is refused with the pckSelectAfterProceed toast, and no
        // address dialog appears.
        click(packages.findViewById(R.id.sp_btn_proceed));
        assertEquals(packages.getString(R.string.pckSelectAfterProceed), ShadowToast.getTextOfLatestToast());

        android.view.View kitchenDeep = row(packageList, 1);
        // Before selection only the select label shows. Selecting swaps it for the minus, count
        // and plus controls, with the count at 01.
        assertFalse(kitchenDeep.findViewById(R.id.sp_iv_plus_cate_provider_pkg_SP).isShown());
        click(kitchenDeep.findViewById(R.id.sp_tv_select_provider_pkg_SP));
        assertFalse(kitchenDeep.findViewById(R.id.sp_tv_select_provider_pkg_SP).isShown());
        for (int id : new int[]{R.id.sp_iv_minus_cate_provider_pkg_SP, R.id.sp_tv_provider_selected_pkg_count_SP,
                R.id.sp_iv_plus_cate_provider_pkg_SP})
            assertTrue(kitchenDeep.findViewById(id).isShown());
        // The first plus gives 02; the second is refused, leaving "02". The snackbar then names 2
        // as the limit, and minus brings the count back to 01.
        click(kitchenDeep.findViewById(R.id.sp_iv_plus_cate_provider_pkg_SP));
        click(kitchenDeep.findViewById(R.id.sp_iv_plus_cate_provider_pkg_SP));
        assertEquals("02", text(kitchenDeep, R.id.sp_tv_provider_selected_pkg_count_SP));
        // snackbarText advances the clock 300 ms so a queued snackbar can replace the one sliding
        // out.
        assertTrue(snackbarText(packages).endsWith("2 " + packages.getString(R.string.packages)));
        click(kitchenDeep.findViewById(R.id.sp_iv_minus_cate_provider_pkg_SP));
        assertEquals("01", text(kitchenDeep, R.id.sp_tv_provider_selected_pkg_count_SP));
    }

    @Test
    public void promoCodeLowersTheTotalWalletNeedsTheBalanceAndLaterBooksAScheduledOrder() throws Exception {
        // The same JSON shape the address dialog stores; it goes both into preferences and into
        // the keyJsonAddress extra, starting the confirm screen directly with package 9001 in
        // quantity 2.
        String address = "{\"address\":\"Times Square\",\"flat_no\":\"1\",\"landmark\":\"\",\"lat_long\":\"40.75,-73.98\"}";
        MyApp.prefUtill.setDeliveryAddress(address);
        Sp_ConfirmOrderActivity confirm = Robolectric.buildActivity(Sp_ConfirmOrderActivity.class, new Intent()
                .putExtra("keyJsonAddress", address).putExtra("keySpProviderId", 501)
                .putExtra("keySpPackageIdList", "9001").putExtra("keySpPackageQuaList", "2")).setup().get();
        listed(confirm, R.id.sp_rv_Order_detail_CYO);
        // The promo card stays hidden until the screen's data has loaded, so it is polled before
        // clicking.
        idleUntil(() -> confirm.findViewById(R.id.sp_card_apply_promo_code_CO).getVisibility() == android.view.View.VISIBLE);

        click(confirm.findViewById(R.id.sp_card_apply_promo_code_CO));
        Dialog promos = ShadowDialog.getLatestDialog();
        RecyclerView codes = promos.findViewById(R.id.rv_promo_code);
        assertEquals("CLEAN10", text(row(codes, 0), R.id.tv_promo_code_name));
        click(row(codes, 0).findViewById(R.id.tv_apply_promo_code));
        // Applying CLEAN10 lowers the total by 10.00: 52.50 − 10.00 = 42.50. The label is polled
        // because the new total arrives through a callback.
        idleUntil(() -> "42.50 USD".equals(text(confirm.getWindow().getDecorView(), R.id.sp_tv_toPay_value_CYO)));
        assertEquals("CLEAN10", text(confirm.getWindow().getDecorView(), R.id.sp_tv_promo_CYO));

        ((RadioButton) confirm.findViewById(R.id.sp_radio_wallet_CO)).setChecked(true);
        click(confirm.findViewById(R.id.sp_tv_book_now_SP));
        // A wallet booking is refused with the api_msg_110 snackbar. Each poll also moves time 300
        // ms through snackbarText.
        idleUntil(() -> confirm.getString(R.string.api_msg_110).equals(snackbarText(confirm)));

        ((RadioButton) confirm.findViewById(R.id.sp_radio_cash_CO)).setChecked(true);
        click(confirm.findViewById(R.id.sp_tv_schedule_later_SP));
        // Schedule later opens a date picker, then a time picker. Tomorrow at 10:30 is chosen so
        // the slot lies in the future.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        date.updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH),
                tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        click(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        click(time.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The confirmation dialog only appears once the schedule is processed, so the test waits
        // for a dialog that has the right button.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_simple_dialog) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_simple_dialog));

        Intent placed = next(confirm);
        OnDemandOrderDetailActivity detail = Robolectric.buildActivity(OnDemandOrderDetailActivity.class, placed).setup().get();
        idleUntil(() -> detail.findViewById(R.id.sp_ns_order_detail).getVisibility() == android.view.View.VISIBLE);
        // The detail screen shows the 10.00 promo as its own line, keeps the discount row hidden
        // and repeats the 42.50 total.
        assertEquals("10.00 USD", text(detail.getWindow().getDecorView(), R.id.sp_tv_promocode_OD));
        assertFalse(detail.findViewById(R.id.sp_tv_discount_OD).isShown());
        assertEquals("42.50 USD", text(detail.getWindow().getDecorView(), R.id.sp_tv_total_OD));
        OrderDetailPojo order = RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(user.getUserId(),
                user.getAccessToken(), placed.getIntExtra("keySpOrderId", 0)).execute().body();
        // Locale.ENGLISH keeps the digits ASCII, matching the stored yyyy-MM-dd HH:mm:ss string.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(tomorrow.getTime())
                + " 10:30:00", order.getServiceDateTime());
    }

    @Test
    public void providersReloadForAPickedPlace() {
        grantLocationNearTimesSquare();
        Sp_AvailableProvidersActivity providers = providers(101);
        listed(providers, R.id.sp_rv_available_providers);
        click(providers.findViewById(R.id.sp_iv_edit_location_AP));
        // The edit-location icon starts the place picker for a result; the recorded request is fed
        // back below as if the picker had returned Williamsburg.
        Intent pick = shadowOf(providers).getNextStartedActivityForResult().intent;
        assertEquals(AddLocationActivity.class.getName(), pick.getComponent().getClassName());

        shadowOf(providers).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("lat_long", new LatLng(40.7081, -73.9571)).putExtra("current_place", "Williamsburg"));
        assertEquals(providers.getString(R.string.near) + " Williamsburg",
                text(providers.getWindow().getDecorView(), R.id.sp_tv_location_name_AP));
        RecyclerView list = providers.findViewById(R.id.sp_rv_available_providers);
        // The list reloads from the network for the new coordinates, so the test polls until the
        // nearest provider there, Tom Fresh, heads it.
        idleUntil(() -> "Tom Fresh".equals(text(row(list, 0), R.id.sp_tv_provider_name_SP)));
    }
}
