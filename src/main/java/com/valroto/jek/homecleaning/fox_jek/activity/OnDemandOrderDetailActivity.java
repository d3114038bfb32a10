/*
 * Shows one on-demand home-cleaning order to the user and lets them pay, tip, rate and chat with
 * the provider. onCreate binds the views, reads the order id and entry flag from the intent,
 * builds the tip and rating dialogs, then fetches the order detail. setData spreads that detail
 * over the status badge, provider card, address, package list and price rows. orderDetailPojo is
 * the shared state: each detail or tip response replaces it, and the action button, chat and
 * rating paths read it, so they depend on a successful fetch. The action button either starts
 * payment for a result, which triggers a refetch, or opens the rating dialog, while status 4, or
 * status 9 with payment status 1, also clears the Firebase chat rows between this user and the
 * provider.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterODSDetailsList;
import com.valroto.jek.homecleaning.fox_jek.customView.AddTipDialog;
import com.valroto.jek.homecleaning.fox_jek.customView.DialogRideRatingUtil;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.PackageListItem;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnDemandOrderDetailActivity extends AppCompatActivity {
    private static final String TAG = "===onDemandOrderDetail";
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they stay null until then,
     * and every method that touches them must run after binding.
     */
    @BindView(R.id.sp_iv_cate_icon_OD)
    ImageView spIvCateIconOD;
    @BindView(R.id.sp_iv_service_provider_profile_OD)
    ImageView spIvServiceProviderProfileOD;
    @BindView(R.id.sp_tv_catName_OD)
    TextView spTvCatNameOD;
    @BindView(R.id.sp_iv_order_status_icon_OD)
    ImageView ivOrderStatusIcon;
    @BindView(R.id.sp_tv_order_status_name_OD)
    TextView spTvOrderStatusNameOD;
    @BindView(R.id.sp_tv_serviceProviderName_OD)
    TextView spTvServiceProviderNameOD;
    @BindView(R.id.sp_rating_OD)
    RatingBar spRatingOD;
    @BindView(R.id.sp_tv_deliveryAddress_OD)
    TextView spTvDeliveryAddressOD;
    @BindView(R.id.sp_tv_bookingId_OD)
    TextView spTvBookingIdOD;
    @BindView(R.id.sp_tv_discount_title_OD)
    TextView tvDiscountTitle;
    @BindView(R.id.sp_tv_discount_OD)
    TextView spTvDiscountOD;
    @BindView(R.id.sp_tv_promocode_OD)
    TextView spTvPromocodeOD;
    @BindView(R.id.sp_tv_promocode_title_OD)
    TextView spTvPromocodeTitleOD;
    @BindView(R.id.sp_tv_tax_OD)
    TextView spTvTaxOD;
    @BindView(R.id.sp_tv_total_OD)
    TextView spTvTotalOD;
    @BindView(R.id.btn_sp_action)
    TextView btnSpAction;
    @BindView(R.id.sp_tv_cancelReasonTitle_OD)
    TextView tvCancelReasonTitle;
    @BindView(R.id.sp_tv_reason_OD)
    TextView spTvReasonOD;
    @BindView(R.id.sp_rv_order_OD)
    RecyclerView spRvOrderOD;
    @BindView(R.id.btn_chat_deliveries)
    Button btnChatDeliveries;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.sp_ns_order_detail)
    NestedScrollView spNsOrderDetail;
    @BindView(R.id.sp_ll_layout_order_status_OD)
    LinearLayout spLlLayoutOrderStatusOD;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_tv_orderDetail_tip)
    TextView spTvOrderDetailTip;
    @BindView(R.id.sp_tv_orderDetail_tipButton)
    TextView spTvOrderDetailTipButton;

    /**
     * Set to this in initialize and used as the context for isApiStatus in the detail callback.
     */
    private Activity activity;
    /**
     * Defaults to 0 when the intent lacks the extra; every order API call and the payment screen
     * receive this value.
     */
    private int orderId;
    /**
     * When true, both back paths open ServiceProviderHomeActivity instead of returning to the
     * previous screen.
     */
    private boolean isUserFromConfOrderActivity;
    /**
     * Null until the first successful response; each detail or tip response body is assigned here
     * before it is checked, so a null body also clears it.
     */
    private OrderDetailPojo orderDetailPojo;
    /**
     * Request code for the payment screen; onActivityResult refetches the order only when a result
     * comes back with this code.
     */
    private final int REQ_PAYMENT_PROCESS_CODE = 321;
    private AddTipDialog addTipDialog;
    DialogRideRatingUtil dialogRideRatingUtil;
    double tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initUI,
        // because initUI already writes to bound views.
        setContentView(R.layout.activity_on_demand_order_detail);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Intent data is read first because callOrderDetailApi sends orderId, and both dialogs are
        // built before the fetch so the click handlers find them ready.
        getIntentData();
        initialize();
        initializeRatingDialog();
        setToolbarData();
        callOrderDetailApi();
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.order_details));
    }

    private void initialize() {
        activity = this;
        addTipDialog = new AddTipDialog(this);
        // The entered tip is sent to the server and the dialog is closed; the server's reply
        // re-renders the screen through setData.
        addTipDialog.setOnTipBtnClickListener(tip -> {
            Log.d(TAG, "onTipBtnClickListener: tip::" + tip);
            giveTipToProvider(tip);
            addTipDialog.show(false);
        });

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing order id gives 0 and a missing flag gives false, which selects the normal
            // back behaviour.
            orderId = intent.getIntExtra("keySpOrderId", 0);
            isUserFromConfOrderActivity = intent.getBooleanExtra("keySpIsUserFromConfOrderActivity", false);
        }
    }

    private void callOrderDetailApi() {
        Log.d(TAG, "callOrderDetailApi: id::" + MyApp.prefUtill.getUserId() + " orderId::" + orderId);
        // Shimmer covers the content until the callback or the offline branch calls
        // loadingVisibility(false, ...).
        loadingVisibility(true, null);
        if (CommonUtill.isInternetConnected(this))
            RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), orderId).enqueue(new Callback<OrderDetailPojo>() {
                @Override
                public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                    Log.d(TAG, "onResponse: ");
                    // msg starts as the generic failure text, so a non-2xx response or a null body
                    // still produces a snackbar.
                    String msg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        orderDetailPojo = response.body();
                        if (orderDetailPojo != null) {
                            msg = CommonUtill.getApiMsg(getApplicationContext(), orderDetailPojo.getMessageCode());
                            // Only when isApiStatus accepts the status is msg cleared and the
                            // screen filled; otherwise the message mapped from the message code is
                            // shown.
                            if (CommonUtill.isApiStatus(activity, orderDetailPojo.getStatus(), msg, true)) {
                                msg = null;
                                setData(orderDetailPojo);
                            }
                        }
                    }
                    loadingVisibility(false, msg);
                }

                @Override
                public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: ::" + t.getMessage());
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        else loadingVisibility(false, getString(R.string.internet_conn_lost_title));

    }

    /**
     * Called after the detail fetch, the tip call and a successful rating, so it runs again on the
     * same views each time new data arrives.
     */
    private void setData(OrderDetailPojo orderDetailPojo) {
        // The category icon is a fixed drawable, whatever category name the order carries.
        Picasso.get().load(R.drawable.main_ic_home_cleaning)
                .into(spIvCateIconOD);
        spTvCatNameOD.setText(orderDetailPojo.getCategoryName());

        int orderStatus = orderDetailPojo.getOrderStatus();
        setOrderStatus(orderStatus, orderDetailPojo.getOrderPaymentStatus());
        // With a cancel reason the row reads the reason, then the cancelBy_ string and the
        // canceller in parentheses; with no reason both the title and the text are hidden.
        if (!CommonUtill.isStringEmpty(orderDetailPojo.getCancelReason()))
            spTvReasonOD.setText(orderDetailPojo.getCancelReason() +
                    "(" + getString(R.string.cancelBy_) + orderDetailPojo.getCancelBy() + ")");
        else {
            tvCancelReasonTitle.setVisibility(View.GONE);
            spTvReasonOD.setVisibility(View.GONE);
        }
        // The provider photo comes from the URL when one is present and from the default drawable
        // otherwise, both resized to 500 by 500 pixels.
        if (!CommonUtill.isStringEmpty(orderDetailPojo.getProviderProfileImage())) {
            Picasso.get().load(orderDetailPojo.getProviderProfileImage()).resize(500, 500)
                    .into(spIvServiceProviderProfileOD);
        } else {
            Picasso.get().load(R.drawable.sp_img_provider_default_image).resize(500, 500)
                    .into(spIvServiceProviderProfileOD);
        }

        int status = orderDetailPojo.getUserRatingStatus();
        int isPaid = orderDetailPojo.getOrderPaymentStatus();
        int paymentType = orderDetailPojo.getOrderPaymentType();
        // Chooses the action button from the statuses. Status 5 hides it and the tip row. Status 9
        // with payment status 0 shows proceed to pay. Status 9 with a nonzero payment status and
        // rating status 0 shows give review. For example, status 9, payment 1 and rating 0 gives
        // the review button, while status 9, payment 1 and rating 1 hides it.
        if (orderStatus == 5) {
            btnSpAction.setVisibility(View.GONE);
            spTvOrderDetailTip.setVisibility(View.GONE);
        } else if (orderStatus == 9 && isPaid == 0) {
            btnSpAction.setVisibility(View.VISIBLE);
            btnSpAction.setText(getString(R.string.proceed_to_pay));
        } else if (orderStatus == 9 && status == 0) {
            btnSpAction.setVisibility(View.VISIBLE);
            btnSpAction.setText(getString(R.string.give_review));
        } else
            btnSpAction.setVisibility(View.GONE);

        // Builds one address line as landmark, then flat number, then address. For example,
        // "Park", "12B", "Main St" gives "Park, 12B, Main St". When both landmark and flat number
        // are empty, only the address is shown; an empty landmark leaves no leading comma.
        String address = orderDetailPojo.getDeliveryAddress();
        String landMark = orderDetailPojo.getLandmark();
        String flatNo = orderDetailPojo.getFlatNo();
        landMark = (TextUtils.isEmpty(landMark)) ? "" : landMark;
        landMark = (TextUtils.isEmpty(flatNo)) ? landMark : (TextUtils.isEmpty(landMark) ? flatNo : landMark + ", " + flatNo);
        landMark = (TextUtils.isEmpty(landMark)) ? address : landMark + ", " + address;

        // Once a tip is recorded, the tip button becomes plain amount text with no background,
        // padding or click listener, so tapping it no longer opens the tip dialog.
        double tip = orderDetailPojo.getTip();
        if (tip > 0) {
            spTvOrderDetailTipButton.setText(CommonUtill.getAmountWithCurrency(tip));
            spTvOrderDetailTipButton.setBackground(null);
            spTvOrderDetailTipButton.setPadding(0, 0, 0, 0);
            spTvOrderDetailTipButton.setTextColor(getResources().getColor(R.color.colorTextCommon));
            spTvOrderDetailTipButton.setOnClickListener(null);
        } else {
            // The tip row stays only for status 9 with a payment status other than 1; for example,
            // status 9 with payment 0 keeps it, and status 4 or 7 hides it.
            if (isPaid == 1 ||
                    orderStatus == 4 ||
                    (orderStatus != 9)) {
                spTvOrderDetailTip.setVisibility(View.GONE);
            }
        }
        spTvServiceProviderNameOD.setText(orderDetailPojo.getProviderName());
        spRatingOD.setRating(orderDetailPojo.getProviderRating());
        spTvDeliveryAddressOD.setText(landMark);
        spTvBookingIdOD.setText(getString(R.string.booking_id_) + orderDetailPojo.getOrderNo());
        // A fresh layout manager and adapter are set on every setData call, replacing the previous
        // list.
        setOrderDetailList(orderDetailPojo.getPackageList());

        String promocodeName = orderDetailPojo.getPromoCodeName();
        double promocodeDis = orderDetailPojo.getPromoCodeDiscount();
        // The promo discount is shown only when a promo code name is present.
        if (!TextUtils.isEmpty(promocodeName)) {
            spTvPromocodeTitleOD.setText(promocodeName);
            spTvPromocodeOD.setText(CommonUtill.getAmountWithCurrency(promocodeDis));
        } else {
            spTvPromocodeTitleOD.setVisibility(View.GONE);
            spTvPromocodeOD.setVisibility(View.GONE);
        }
        // The discount row appears for any nonzero amount, negatives included; exactly 0 hides
        // both the title and the value.
        if (orderDetailPojo.getDiscount() != 0)
            spTvDiscountOD.setText(CommonUtill.getAmountWithCurrency(orderDetailPojo.getDiscount()));
        else {
            spTvDiscountOD.setVisibility(View.GONE);
            tvDiscountTitle.setVisibility(View.GONE);
        }
        // Tax and total are always filled, even when they are zero.
        spTvTaxOD.setText(CommonUtill.getAmountWithCurrency(orderDetailPojo.getTax()));
        spTvTotalOD.setText(CommonUtill.getAmountWithCurrency(orderDetailPojo.getTotalPay()));
    }

    /**
     * The adapter is given this activity's name as a string along with the package items.
     */
    private void setOrderDetailList(List<PackageListItem> packageList) {
        spRvOrderOD.setLayoutManager(new LinearLayoutManager(this));
        spRvOrderOD.setAdapter(new AdapterODSDetailsList(this, packageList, "OnDemandOrderDetailActivity"));
    }

    /**
     * Maps status 1 to 10 to a label, an icon and a yellow, red or green badge; any other value
     * leaves the badge untouched but still gets the padding below. Status 9 with a payment status
     * other than 1 reuses the status 8 label on yellow.
     */
    private void setOrderStatus(int orderStatus, int paymentStatus) {
        switch (orderStatus) {
            case 1:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_1), R.drawable.main_ic_ongoing);
                break;
            case 2:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_2), R.drawable.main_ic_successful);
                break;
            case 3:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_3), R.drawable.main_ic_successful);
                break;
            case 4:
                setRedBackground(getString(R.string.SP_ORDER_STATUS_4), R.drawable.main_ic_cancel_circular);
                btnChatDeliveries.setVisibility(View.GONE);
                // finishChat needs orderDetailPojo, which both response callbacks assign before
                // calling setData, so the provider id is available here.
                finishChat();
                break;

            case 5:
                setRedBackground(getString(R.string.SP_ORDER_STATUS_5), R.drawable.main_ic_cancel_circular);
                break;
            case 6:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_6), R.drawable.main_ic_ongoing);
                break;
            case 7:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_7), R.drawable.main_ic_successful);
                break;
            case 8:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_8), R.drawable.main_ic_ongoing);
                break;
            case 9:
                if (paymentStatus == 1) {
                    btnChatDeliveries.setVisibility(View.GONE);
                    finishChat();
                    setGreenBackground(getString(R.string.SP_ORDER_STATUS_9), R.drawable.main_ic_successful);
                } else
                    setYellowBackground(getString(R.string.SP_ORDER_STATUS_8), R.drawable.main_ic_ongoing);
                break;
            case 10:
                setRedBackground(getString(R.string.SP_ORDER_STATUS_10), R.drawable.main_ic_cancel_circular);
                break;
            default:
                break;
        }

        // The padding is applied after every branch: the _7sdp size left and right, the _4sdp size
        // top and bottom.
        int halfPadding = this.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int fullPadding = this.getResources().getDimensionPixelSize(R.dimen._7sdp);
        spLlLayoutOrderStatusOD.setPadding(fullPadding, halfPadding, fullPadding,
                halfPadding);
        spTvOrderStatusNameOD.setIncludeFontPadding(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh needs all three of RESULT_OK, non-null data and the payment request code; a
        // payment screen that returns no intent data leaves the screen stale.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQ_PAYMENT_PROCESS_CODE) {
                callOrderDetailApi();
            }
        }
    }

    // remove data from chat table..
    private void finishChat() {
        if (orderDetailPojo == null) {
            return;
        }
        // Chat keys prefix the provider id with p_ and the user id with u_; for user 12 and
        // provider 7 the message node is chat/messages/u_12_p_7.
        final String storeIdCode = "p_" + orderDetailPojo.getProviderId();
        final String userChatId = "u_" + MyApp.prefUtill.getUserId();
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        // remove row from user message table..
        DatabaseReference messageReference = database.getReference()
                .child("chat")
                .child("messages").
                        child(userChatId + "_" + storeIdCode);

        if (messageReference != null) {
            messageReference.removeValue();
        }
        // remove row from chat users database..
        DatabaseReference reference = database.getReference()
                .child("chat")
                .child("users").
                        child(userChatId);
        if (reference != null && orderDetailPojo != null) {
            // Reads chat/users/u_<user> once, then deletes the first child whose receiver_id
            // equals the provider key and stops scanning. A child without receiver_id becomes the
            // empty string, so it never matches, and a cancelled read is ignored.
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot dataRef : dataSnapshot.getChildren()) {
                        Object value = dataRef.child("receiver_id").getValue();
                        String receiverId = value != null ? value.toString() : "";
                        if (receiverId.equals(storeIdCode)) {
                            dataRef.getRef().removeValue();
                            break;
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        }

    }

    /**
     * Marks the order paid only in memory, without a refetch, then disables the tip button and
     * switches the action button to give review.
     */
    private void ridePaid() {
        if (orderDetailPojo != null) {
            orderDetailPojo.setOrderPaymentStatus(1);
        }
        spTvOrderDetailTipButton.setOnClickListener(null);
        btnSpAction.setVisibility(View.VISIBLE);
        btnSpAction.setText(getString(R.string.give_review));
        Log.d(TAG, "ridePaid: " + orderDetailPojo.getTip());
        // With no tip recorded, the whole tip row is hidden, since tipping is no longer offered
        // after payment.
        if (orderDetailPojo.getTip() <= 0) {
            spTvOrderDetailTip.setVisibility(View.GONE);
            spTvOrderDetailTipButton.setVisibility(View.GONE);

        }
    }

    /**
     * The three badge helpers differ only in the background drawable they apply; each sets the
     * icon and the label the same way.
     */
    private void setYellowBackground(String status, int img) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_yellow_bg));
        ivOrderStatusIcon.setImageResource(img);
        spTvOrderStatusNameOD.setText(status);
    }

    private void setRedBackground(String status, int img) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_red_bg));
        ivOrderStatusIcon.setImageResource(img);
        spTvOrderStatusNameOD.setText(status);
    }

    private void setGreenBackground(String status, int img) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_green_bg));
        ivOrderStatusIcon.setImageResource(img);
        spTvOrderStatusNameOD.setText(status);
    }

    /**
     * true swaps the scroll content for a running shimmer; false reverses that and always hands
     * msg to the snackbar, which the callbacks pass as null on success.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {
            spNsOrderDetail.setVisibility(View.GONE);
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            spNsOrderDetail.setVisibility(View.VISIBLE);
            showToast(msg);
        }
    }

    private void showToast(String msg) {
        // The snackbar is anchored to the toolbar title view.
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }


    @Override
    public void onBackPressed() {
        // Coming from order confirmation, back hands a new ServiceProviderHomeActivity to
        // CommonUtill.openActivity and closes this screen rather than popping back.
        if (isUserFromConfOrderActivity) {
            CommonUtill.openActivity(this, new ServiceProviderHomeActivity());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * ButterKnife routes clicks from these four view ids here; the toolbar back button repeats the
     * onBackPressed logic.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.btn_sp_action, R.id.btn_chat_deliveries,
            R.id.sp_tv_orderDetail_tipButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                if (isUserFromConfOrderActivity) {
                    CommonUtill.openActivity(this, new ServiceProviderHomeActivity());
                    finish();
                } else {
                    super.onBackPressed();
                }
                break;
            case R.id.btn_sp_action:
                // Reads orderDetailPojo directly; the action button only becomes visible from
                // setData, after a detail response has been stored.
                int status = orderDetailPojo.getOrderStatus();
                int ratingStatus = orderDetailPojo.getUserRatingStatus();
                int paymentStatus = orderDetailPojo.getOrderPaymentStatus();
                int paymentType = orderDetailPojo.getOrderPaymentType();

                // check payment status..
                if (paymentStatus == 0) {
                    // open payment card activity..
                    Intent intent = new Intent(this, SelectPaymentMethodActivity.class);
                    // The payment screen receives the order id, a deliveries target, the payment
                    // type and the total to charge.
                    intent.putExtra("keyScheduleReqId", orderId);
                    intent.putExtra("paymentTo", "deliveries");
                    intent.putExtra("keyPaymentType", paymentType);
                    double amount = orderDetailPojo.getTotalPay();
                    intent.putExtra("amounts", amount);
                    // Its result comes back through onActivityResult under
                    // REQ_PAYMENT_PROCESS_CODE, which refetches the order.
                    startActivityForResult(intent, REQ_PAYMENT_PROCESS_CODE);
                } else {// check ride is finished..
                    // Once payment status is nonzero, only status 9 with rating status 0 opens the
                    // rating dialog, and every other state ignores the tap.
                    if (status == 9 && ratingStatus == 0) {
                        dialogRideRatingUtil.show();
                    }
                }
                break;
            case R.id.btn_chat_deliveries:
                openChatActivity();
                break;
            case R.id.sp_tv_orderDetail_tipButton:
                // show(true) opens the tip dialog; the tip listener closes it again with
                // show(false) after submitting.
                addTipDialog.show(true);
                break;
            default:
                break;
        }
    }

    /**
     * Posts a card payment for rideId with card id 0 and type 1; an accepted status refetches the
     * order detail, and any other outcome ends in a snackbar.
     */
    private void payUserPayment(int rideId) {
        Log.d(TAG, "pay:  rideId " + rideId);
        showProgress(true, null);
        RetrofitClient.getApiInterface().cardPaymentTransaction(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), rideId, 0,
                1).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    BaseModel baseModel = response.body();
                    if (baseModel != null) {
                        Log.d(TAG, "onResponse: " + baseModel.toString());
                        int status = baseModel.getStatus();
                        String msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, baseModel.getMessageCode());
                        if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, status, msg, true)) {
                            callOrderDetailApi();
                        } else {
                            // A rejected status shows the server's raw message first, then the
                            // message mapped from its code through showProgress.
                            CommonUtill.snackbarToast(tvToolbarTitle, baseModel.getMessage());
                            showProgress(false, msg);
                        }
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Returns RESULT_OK with the intent this activity was started with, then closes the screen.
     */
    private void paid() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Posts a payment with the given card id and type 3; an accepted status updates the screen
     * locally through ridePaid instead of refetching.
     */
    private void payByWallet(int cardId, int rideId) {
        Log.d(TAG, "pay:  cardId " + cardId + " rideId " + rideId);
        showProgress(true, null);
        RetrofitClient.getApiInterface().cardPaymentTransaction(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), rideId, cardId,
                3).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    BaseModel baseModel = response.body();
                    if (baseModel != null) {
                        Log.d(TAG, "onResponse: " + baseModel.toString());
                        int status = baseModel.getStatus();
                        String msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, baseModel.getMessageCode());
                        if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, status, msg, true)) {
                            ridePaid();
                        } else
                            showProgress(false, msg);
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Shows msg in a snackbar only when it is non-empty; no view reacts to the status flag here.
     */
    private void showProgress(boolean status, String msg) {
        if (!TextUtils.isEmpty(msg))
            showToast(msg);
    }

    /**
     * Sends the tip as the dialog's string; the reply is a full order detail, handled like the
     * detail fetch, so an accepted response redraws the tip row as a plain amount.
     */
    private void giveTipToProvider(String tip) {
        loadingVisibility(true, null);
        RetrofitClient.getApiInterface().giveTipToProvider(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), orderId, tip).enqueue(new Callback<OrderDetailPojo>() {
            @Override
            public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    orderDetailPojo = response.body();
                    if (orderDetailPojo != null) {
                        msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, orderDetailPojo.getMessageCode());
                        if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, orderDetailPojo.getStatus(), msg, true)) {
                            msg = null;
                            setData(orderDetailPojo);
                        }
                    }
                }
                loadingVisibility(false, msg);
            }

            @Override
            public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                loadingVisibility(false, getString(R.string.api_fail_msg));
            }
        });
    }

    private void initializeRatingDialog() {
        dialogRideRatingUtil = new DialogRideRatingUtil(this);
        // The listener ignores the dialog's third argument and rates the order held in the orderId
        // field.
        dialogRideRatingUtil.setOnRideRatingListener((rating, review, utill) -> giveRating(orderId, rating, review));
    }

    /**
     * Shows progress inside the rating dialog, posts the rating and comment, and reports a missing
     * connection by snackbar without sending anything.
     */
    private void giveRating(int orderId, float rating, String comment) {
        dialogRideRatingUtil.showProgress(true);
        if (CommonUtill.isInternetConnected(this))
            RetrofitClient.getApiInterface().giveRatingToProvider(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), orderId, rating, comment).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    String msg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        BaseModel baseModel = response.body();
                        if (baseModel != null) {
                            msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, baseModel.getMessageCode());
                            // Unlike the other calls, this one passes false to isApiStatus.
                            if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, baseModel.getStatus(), msg, false)) {
                                msg = null;
                                // Setting rating status 1 and re-running setData hides the action
                                // button; for example, status 9 with payment 1 and rating 1 falls
                                // through to GONE.
                                orderDetailPojo.setUserRatingStatus(1);
                                if (orderDetailPojo != null) {
                                    setData(orderDetailPojo);
                                }
                                dialogRideRatingUtil.dismiss();
                            }
                        }
                    }
                    // On success msg is null here; on a rejected status or a bad response the
                    // mapped or generic failure text is shown, and the dialog stays open.
                    showToast(msg);
                    dialogRideRatingUtil.showProgress(false);
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    // A network failure only stops the dialog's progress, without showing any
                    // message.
                    dialogRideRatingUtil.showProgress(false);
                }
            });
        else showToast(getString(R.string.internet_conn_lost_title));
    }


    private void openChatActivity() {
        // Does nothing until the order detail has loaded, because the chat partner comes from it.
        if (orderDetailPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);
            // First and last names are joined with no separator; for example, Ann and Lee become
            // AnnLee.
            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());
            intent.putExtra("keyChatWithId", orderDetailPojo.getProviderId());
            intent.putExtra("keyChatWithName", orderDetailPojo.getProviderName());
            intent.putExtra("keyChatWithImage", orderDetailPojo.getProviderProfileImage());
            intent.putExtra("keyChatWithServicesName", orderDetailPojo.getCategoryName());
            startActivity(intent);
        }
    }
}
