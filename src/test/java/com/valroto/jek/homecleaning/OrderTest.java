/*
 * Robolectric tests for a logged-in user's on-demand orders: the history list, the detail screen
 * for new, cancelled and finished orders, and payment by cash, card and wallet. Orders are placed
 * and read back straight through the Retrofit API with synchronous execute calls, while the
 * screens are built by Robolectric and driven by clicks. Order statuses are moved with
 * backend().setOrderStatus, so each detail test starts from the state it needs. The helpers wait
 * for each screen's loading views to change before anything is read.
 */
package com.valroto.jek.homecleaning;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valroto.jek.homecleaning.fox_jek.activity.OnDemandOrderDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OrderActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SelectPaymentMethodActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ServiceProviderHomeActivity;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.OrderDetailPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.valroto.jek.homecleaning.AppTestSupport.backend;
import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.loggedInUser;
import static com.valroto.jek.homecleaning.AppTestSupport.row;
import static com.valroto.jek.homecleaning.AppTestSupport.tap;
import static com.valroto.jek.homecleaning.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Set fresh in setUp before every test, so each test's orders, cards and wallet belong to its
     * own session.
     */
    private RegisterPojo user;

    @Before
    public void setUp() throws Exception {
        user = loggedInUser();
    }

    /** Places an order as the confirm screen does: two "Kitchen basic" and one "Bathroom standard". */
    private int placeOrder() throws Exception {
        // Item ids and quantities pair by position: "9001,9003" with "2,1" means two of 9001 and
        // one of 9003. The other arguments stay fixed, so every call yields an order with the same
        // 73.50 USD total.
        return RetrofitClient.getApiInterface().callPlaceOrderApi(user.getUserId(), user.getAccessToken(), 19,
                "{\"address\":\"Times Square\",\"flat_no\":\"12B\",\"landmark\":\"Theatre\",\"lat_long\":\"40.75,-73.98\"}",
                null, 501, "9001,9003", "2,1", 1, "", 0).execute().body().getOrderId();
    }

    /**
     * Opens the detail screen for orderId; fromConfirm says whether it was reached from the
     * order-confirm screen, which changes where back leads. It returns once the scrolling content
     * is visible, i.e. after the order has loaded.
     */
    private static OnDemandOrderDetailActivity detail(int orderId, boolean fromConfirm) {
        OnDemandOrderDetailActivity detail = Robolectric.buildActivity(OnDemandOrderDetailActivity.class, new Intent()
                .putExtra("keySpOrderId", orderId).putExtra("keySpIsUserFromConfOrderActivity", fromConfirm)).setup().get();
        idleUntil(() -> detail.findViewById(R.id.sp_ns_order_detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Looks the id up from the window's decor view, so a view anywhere on the screen is found.
     */
    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The status icon and text stand on the badge that the screen colours for the status. */
    private static void assertOnBadge(View screen, int badge, int icon, int status) {
        // assertSame on the parents proves that both views are direct children of the badge view,
        // not merely present on screen.
        assertSame(screen.findViewById(badge), screen.findViewById(icon).getParent());
        assertSame(screen.findViewById(badge), screen.findViewById(status).getParent());
    }

    @Test
    public void historyListsTheUsersOrdersOrSaysThereAreNone() throws Exception {
        // A new user has no orders, so the empty-state view must become visible.
        OrderActivity empty = Robolectric.buildActivity(OrderActivity.class).setup().get();
        idleUntil(() -> empty.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);

        int orderId = placeOrder();
        OrderActivity history = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_main_on_demand_service_order);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View order = row(list, 0);
        // The row joins item names with ", " in order, shows the SP_ORDER_STATUS_1 text and the
        // total 73.50 USD.
        assertEquals("Kitchen basic, Bathroom standard", text(order, R.id.tv_COLOD_providerName));
        assertEquals(history.getString(R.string.SP_ORDER_STATUS_1), text(order, R.id.tv_COLOD_status));
        assertEquals("73.50 USD", text(order, R.id.tv_COLOD_totalPay));
        assertOnBadge(order, R.id.ll_COLOD_status, R.id.iv_COLOD_status, R.id.tv_COLOD_status);

        // Tapping the category text of row 0 opens the detail screen carrying that order's id.
        tap(list, 0, R.id.tv_COLOD_CatName);
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(OnDemandOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(orderId, opened.getIntExtra("keySpOrderId", 0));
    }

    @Test
    public void detailShowsTheOrderAndBackGoesHomeAfterConfirming() throws Exception {
        // Opened as if from the confirm screen, so the back button below must start home.
        OnDemandOrderDetailActivity detail = detail(placeOrder(), true);
        assertEquals("Sparkle Crew", shown(detail, R.id.sp_tv_serviceProviderName_OD));
        assertTrue(shown(detail, R.id.sp_tv_bookingId_OD).startsWith(detail.getString(R.string.booking_id_) + "HC"));
        // The address is assembled from the JSON sent by placeOrder as landmark, flat number,
        // address: "Theatre", "12B", "Times Square".
        assertEquals("Theatre, 12B, Times Square", shown(detail, R.id.sp_tv_deliveryAddress_OD));
        // There is one row per distinct item, so the two items give two rows whatever their
        // quantities.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.sp_rv_order_OD)).getAdapter().getItemCount());
        // A tax of 3.50 within a 73.50 total leaves 70.00 before tax.
        assertEquals("3.50 USD", shown(detail, R.id.sp_tv_tax_OD));
        assertEquals("73.50 USD", shown(detail, R.id.sp_tv_total_OD));
        assertEquals(detail.getString(R.string.SP_ORDER_STATUS_1), shown(detail, R.id.sp_tv_order_status_name_OD));

        click(detail.findViewById(R.id.btn_toolbar_back));
        assertEquals(ServiceProviderHomeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledOrderShowsItsOwnStatus() throws Exception {
        int orderId = placeOrder();
        // At status 5 the screen shows the SP_ORDER_STATUS_5 text on its badge and hides the
        // action button.
        backend().setOrderStatus(orderId, 5);
        OnDemandOrderDetailActivity detail = detail(orderId, false);
        assertEquals(detail.getString(R.string.SP_ORDER_STATUS_5), shown(detail, R.id.sp_tv_order_status_name_OD));
        assertOnBadge(detail.getWindow().getDecorView(), R.id.sp_ll_layout_order_status_OD, R.id.sp_iv_order_status_icon_OD,
                R.id.sp_tv_order_status_name_OD);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sp_action).getVisibility());
    }

    @Test
    public void finishedOrderIsPaidThenRatedThenTipped() throws Exception {
        int orderId = placeOrder();
        // At status 9 the action button offers payment.
        backend().setOrderStatus(orderId, 9);
        OnDemandOrderDetailActivity detail = detail(orderId, false);
        assertEquals(detail.getString(R.string.proceed_to_pay), shown(detail, R.id.btn_sp_action));

        click(detail.findViewById(R.id.btn_sp_action));
        // Payment is started for a result with request code 321, and the payment screen is then
        // built from that same intent so it receives the detail screen's extras.
        ShadowActivity.IntentForResult pay = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(321, pay.requestCode);
        assertEquals(SelectPaymentMethodActivity.class.getName(), pay.intent.getComponent().getClassName());
        SelectPaymentMethodActivity payment = Robolectric.buildActivity(SelectPaymentMethodActivity.class, pay.intent).setup().get();
        // Waits for the full-screen progress view to hide, as the payment options load first.
        idleUntil(() -> payment.findViewById(R.id.rl_progressbar_full).getVisibility() == View.GONE);
        ((RadioButton) payment.findViewById(R.id.radioBtn_payByCashSelect)).setChecked(true);
        click(payment.findViewById(R.id.btn_payNow));
        idleUntil(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());

        // The two activities were built separately, so the payment result is handed to the detail
        // screen by hand; it then reloads and offers a review.
        shadowOf(detail).receiveResult(pay.intent, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        idleUntil(() -> detail.getString(R.string.give_review).equals(shown(detail, R.id.btn_sp_action)));
        assertEquals(detail.getString(R.string.SP_ORDER_STATUS_9), shown(detail, R.id.sp_tv_order_status_name_OD));

        // The action button now opens the rating dialog; four stars and a comment are submitted,
        // after which the button hides and the dialog closes.
        click(detail.findViewById(R.id.btn_sp_action));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rating_provider)).setRating(4);
        ((EditText) rating.findViewById(R.id.edt_rating_comment)).setText("Spotless");
        click(rating.findViewById(R.id.tv_simple_dialog_positive));
        idleUntil(() -> detail.findViewById(R.id.btn_sp_action).getVisibility() == View.GONE);
        assertTrue(!rating.isShowing());

        // A tip of 5 appears on the tip button with two decimals and the currency, as "5.00 USD".
        click(detail.findViewById(R.id.sp_tv_orderDetail_tipButton));
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.edt_add_tip)).setText("5");
        click(tip.findViewById(R.id.tv_simple_dialog_positive));
        idleUntil(() -> "5.00 USD".equals(shown(detail, R.id.sp_tv_orderDetail_tipButton)));

        // Reads the order back from the server: payment status 1, rating status 1 and a tip of
        // 5.0.
        OrderDetailPojo order = RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(user.getUserId(),
                user.getAccessToken(), orderId).execute().body();
        assertEquals(1, order.getOrderPaymentStatus());
        assertEquals(1, order.getUserRatingStatus());
        assertEquals(5.0, order.getTip(), 0.001);
    }

    /**
     * Opens the payment screen straight from an order id under keyScheduleReqId, skipping the
     * detail screen, and returns once loading has ended.
     */
    private SelectPaymentMethodActivity payScreen(int orderId) {
        SelectPaymentMethodActivity payment = Robolectric.buildActivity(SelectPaymentMethodActivity.class,
                new Intent().putExtra("keyScheduleReqId", orderId)).setup().get();
        idleUntil(() -> payment.findViewById(R.id.rl_progressbar_full).getVisibility() == View.GONE);
        return payment;
    }

    @Test
    public void cardPaysByCardAndWalletChosenAfterACardPaysByWallet() throws Exception {
        RetrofitClient.getApiInterface().addCard(user.getUserId(), user.getAccessToken(), "Ada Clean", "4111111111111111",
                "03", "2031", "123").execute();
        int byCard = placeOrder();
        SelectPaymentMethodActivity cardPayment = payScreen(byCard);
        RecyclerView cards = cardPayment.findViewById(R.id.rv_selectCard);
        idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        // The saved card is shown masked, keeping only its last four digits: "4111111111111111"
        // becomes "XXXX XXXX XXXX 1111".
        assertEquals("XXXX XXXX XXXX 1111", text(row(cards, 0), R.id.tv_cardNumber));
        row(cards, 0).findViewById(R.id.radioBtn_card_select).performClick();
        click(cardPayment.findViewById(R.id.btn_payNow));
        idleUntil(cardPayment::isFinishing);
        OrderDetailPojo order = RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(user.getUserId(),
                user.getAccessToken(), byCard).execute().body();
        // For the card payment the test expects payment type 2 and payment status 1.
        assertEquals(2, order.getOrderPaymentType());
        assertEquals(1, order.getOrderPaymentStatus());

        // Tops the wallet up with 100 before the second order is placed.
        RetrofitClient.getApiInterface().addWalletBalance(user.getUserId(), user.getAccessToken(), 100f).execute();
        int byWallet = placeOrder();
        SelectPaymentMethodActivity payment = payScreen(byWallet);
        RecyclerView walletCards = payment.findViewById(R.id.rv_selectCard);
        idleUntil(() -> walletCards.getAdapter().getItemCount() == 1);
        // A card is picked first and the wallet radio second, so the later choice must win and the
        // order be paid by wallet, type 3.
        row(walletCards, 0).findViewById(R.id.radioBtn_card_select).performClick();
        payment.findViewById(R.id.radioBtn_payByWalletSelect).performClick();
        click(payment.findViewById(R.id.btn_payNow));
        idleUntil(payment::isFinishing);
        assertEquals(3, RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(user.getUserId(),
                user.getAccessToken(), byWallet).execute().body().getOrderPaymentType());
        // 26.5 is the 100 top-up minus the 73.50 order total, which means the earlier card-paid
        // order did not touch the wallet.
        assertEquals(26.5, RetrofitClient.getApiInterface().getWalletBalance(user.getUserId(), user.getAccessToken())
                .execute().body().get("wallet_balance").getAsDouble(), 0.001);
    }
}
